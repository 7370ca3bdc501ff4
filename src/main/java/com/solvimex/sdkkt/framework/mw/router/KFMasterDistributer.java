/*
 * Routes every IKFMaster call to an SDK class that is found at runtime by its name, so this code
 * compiles without that class. The private constructor loads the class, gets its object from a
 * static getInstance method, and stores both. Each public method then looks up a public method on
 * that class, under the same name or a mapped one, with exactly matching parameter types, and
 * invokes it on the stored object. Lookups are repeated on every call and nothing is returned to
 * the caller. The forwarding methods catch any exception and print it instead of passing it on.
 */
package com.solvimex.sdkkt.framework.mw.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.solvimex.sdkkit.framework.util.HLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KFMasterDistributer implements IKFMaster {

    // 分发器
    private static KFMasterDistributer instance = null;
    /**
     * This is assigned only when the first getDistributerInstance(Context) call creates the
     * instance; later calls with another Context leave it unchanged.
     */
    private static Context sRouterContext;
    private static final String TAG = "KFMasterDistributer";

    /**
     * The constructor loads this class by name. It must offer a static getInstance, plus public
     * methods whose names and parameter types match the lookups below.
     */
    private static final String JAVA_ROUTER_MASTER_CLASS  = "com.gameworks.sdk.standard.core.SDKKitCoreProxy";
    private static final String JAVA_ROUTER_BACK_CLASS  = "com.gameworks.sdk.standard.core.SDKKitCore";

    // 负责人的后台代理器
    private Object proxyObj;
    /**
     * This field is static but is written by the constructor. It stays null until the singleton
     * exists, and stays null for good if the class cannot be loaded, which is why every forwarding
     * method checks it first.
     */
    private static Class<?> sMasterClzz = null;

    /**
     * 得到分发器单例
     */
    public synchronized static KFMasterDistributer getDistributerInstance(Context sContext) {
        // Both overloads are static synchronized and lock on the class, so only the first caller
        // creates the instance.
        if (instance == null) {
            HLog.i(TAG,"getDistributerInstance(Context)");
            sRouterContext = sContext;
            instance = new KFMasterDistributer();
        }
        return instance;
    }


    /**
     * This returns the same singleton as the Context overload; if this overload runs first,
     * sRouterContext is never assigned.
     */
    public synchronized static KFMasterDistributer getDistributerInstance() {
        if (instance == null) {
            HLog.i(TAG,"getDistributerInstance()");
            instance = new KFMasterDistributer();
        }
        return instance;
    }

    // 构造器
    private KFMasterDistributer() {
        // There are two failure outcomes. If the class is missing, sMasterClzz stays null. If the
        // class loads but getInstance cannot be found or called, sMasterClzz is set but proxyObj
        // stays null. The forwarding methods test both for this reason.
        try {
            sMasterClzz = Class.forName(JAVA_ROUTER_MASTER_CLASS);

            // 通过静态getInstance方法得到代理对象
            Method mtd = null;
            try {
                // getDeclaredMethod searches only the methods declared on this class itself, not
                // inherited ones. Calling invoke with a null receiver requires getInstance to be
                // static.
                mtd = sMasterClzz.getDeclaredMethod("getInstance");
                proxyObj = mtd.invoke(null);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        } catch (ClassNotFoundException e) {
            HLog.i(TAG,"[JAVA_ROUTER_MASTER_CLASS] not found Exception");
            e.printStackTrace();
        }

    }

    /**
     * @param ctx 上下文
     * @param args 参数
     */
    @Override
    public void onCreate(Context ctx, Bundle args) {
        // This goes through the Context-and-Bundle helper, so the proxy needs a public
        // onCreate(Context, Bundle).
        refDistributerMethod("onCreate", ctx, args);
    }

    /**
     * @param ctx 上下文
     * @param args 参数
     */
    @Override
    public void onTerminate(Context ctx, Bundle args) {
        refDistributerMethod("onTerminate", ctx, args);
    }

    /**
     * @param ctx 上下文
     * @param args 参数
     */
    @Override
    public void onAttachBaseContext(Context ctx, Bundle args) {
        refDistributerMethod("onAttachBaseContext", ctx, args);
    }

    /**
     * @param activity 上下文
     * @param args 参数
     */
    @Override
    public void init(Activity activity,Bundle args,Class<?> clzz) {
        // init is written out in full because it needs the (Activity, Bundle, Class) signature.
        // getMethod matches parameter types exactly, so the proxy's init must declare these exact
        // types.
        try {
            HLog.i(TAG,"init#"+activity +",bundle#"+args);
            if (sMasterClzz == null) {
                HLog.i(TAG,"refDistributerMethod#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"init#proxyObj==null");
                return;
            }
            //得到init方法
            Method sdkMethod = sMasterClzz.getMethod("init", Activity.class,Bundle.class,Class.class);
            // An exception thrown inside the proxy's init arrives wrapped in
            // InvocationTargetException and is only printed, so the caller cannot tell from this
            // method that init failed.
            sdkMethod.invoke(proxyObj,activity,args,clzz);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void login(Bundle args) {
        refDistributerMethod("login", args);
    }


    @Override
    public void userCenter(Bundle args) {
        refDistributerMethod("userCenter", args);
    }

    @Override
    public void logout(Bundle args) {
        refDistributerMethod("logout", args);
    }

    @Override
    public void pay(Bundle args) {
        refDistributerMethod("pay", args);
    }

    @Override
    public void getOrderResult(Bundle args) {
        // The interface name getOrderResult is forwarded under the proxy name getOrderInfo, so the
        // proxy must declare getOrderInfo(Bundle).
        refDistributerMethod("getOrderInfo", args);
    }

    @Override
    public void exitGame(Activity activity) {
        // exitGame takes an Activity instead of a Bundle, so it looks up exitGame(Activity)
        // directly rather than using a helper.
        try {
            HLog.i(TAG, "exitGame#exitGame,Activity#"+activity);
            if (sMasterClzz == null) {
                HLog.i(TAG,"exitGame#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"exitGame#proxyObj==null");
                return;
            }
            //得到对应的退出方法
            Method sdkMethod = sMasterClzz.getMethod("exitGame", Activity.class);
            sdkMethod.invoke(proxyObj, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void switchAccount(Bundle args) {
        refDistributerMethod("switchAccount", args);
    }

    @Override
    public void setContext(Context context) {
        try {
            HLog.i(TAG,"setContext#"+context);
            if (sMasterClzz == null) {
                HLog.i(TAG,"refDistributerMethod#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"setContext#proxyObj==null");
                return;
            }
            //得到setContext方法
            Method sdkMethod = sMasterClzz.getMethod("setContext",Context.class);
            sdkMethod.invoke(proxyObj,context);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // onStop, onResume, onPause and onDestroy go through the no-argument helper, so the
        // proxy's versions of these methods must take no parameters.
        refDistributerMethod("onStop");
    }

    @Override
    public void onResume() {
        refDistributerMethod("onResume");
    }

    @Override
    public void onPause() {
        refDistributerMethod("onPause");
    }

    @Override
    public void onDestroy() {
        refDistributerMethod("onDestroy");
    }

    @Override
    public void onConfigChange(Configuration newConfig) {
        // This is forwarded under the Android callback name onConfigurationChanged, not
        // onConfigChange.
        try {
            HLog.i(TAG,"onConfigChange#"+newConfig);
            if (sMasterClzz == null) {
                HLog.i(TAG,"refDistributerMethod#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"onConfigChange#proxyObj==null");
                return;
            }
            //得到onConfigurationChanged方法
            Method sdkMethod = sMasterClzz.getMethod("onConfigurationChanged",Configuration.class);
            sdkMethod.invoke(proxyObj,newConfig);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        refDistributerMethod("onSaveInstanceState", bundle);
    }

    @Override
    public void onNewIntent(Intent intent) {
        try {
            HLog.i(TAG,"onNewIntent#"+intent);
            if (sMasterClzz == null) {
                HLog.i(TAG,"onNewIntent#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"onNewIntent#proxyObj==null");
                return;
            }
            //得到onNewIntent方法
            Method sdkMethod = sMasterClzz.getMethod("onNewIntent",Intent.class);
            sdkMethod.invoke(proxyObj,intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 游戏运行日志接口
     */
    @Override
    public void onLogin(Bundle args) {
        // The game-log hooks below pass their Bundle unchanged to proxy methods with identical
        // names.
        refDistributerMethod("onLogin", args);
    }

    @Override
    public void onPay(Bundle args) {
        refDistributerMethod("onPay", args);
    }

    @Override
    public void onUpgrade(Bundle args) {
        refDistributerMethod("onUpgrade", args);
    }

    @Override
    public void onCreateRole(Bundle args) {
        refDistributerMethod("onCreateRole", args);
    }

    @Override
    public void onButtonClick(Bundle args) {
        refDistributerMethod("onButtonClick", args);
    }

    @Override
    public void onServerRoleInfo(Bundle args) {
        refDistributerMethod("onServerRoleInfo", args);
    }

    //----------------------------------------------------------------
    //---------------------代理私有方法--------------------------------
    //----------------------------------------------------------------

    /**
     * 反射调用代理对象的无参方法
     *
     * @param methodName 方法名
     */
    private void refDistributerMethod(String methodName) {
        // The reflective lookup runs on every call and nothing is cached, so a missing proxy
        // method fails again each time and the failure is only printed.
        try {
            HLog.i(TAG,"refDistributerMethod#"+methodName);
            if (sMasterClzz == null) {
                HLog.i(TAG,"refDistributerMethod#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"refDistributerMethod#proxyObj==null");
                return;
            }
            //得到methodName方法
            Method sdkMethod = sMasterClzz.getMethod(methodName);
            sdkMethod.invoke(proxyObj);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getMethod(name, Bundle.class) needs a public method that takes exactly one Bundle. For
     * example, login routes to login(Bundle), and a proxy overload taking Object would not be
     * found.
     */
    private void refDistributerMethod(String methodName, Bundle bundle) {
        try {
            HLog.i(TAG,"refDistributerMethod#"+methodName+",bundle#"+bundle);
            if (sMasterClzz == null) {
                HLog.i(TAG,"refDistributerMethod#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"refDistributerMethod#proxyObj==null");
                return;
            }
            //得到methodName方法
            Method sdkMethod = sMasterClzz.getMethod(methodName, Bundle.class);
            // A null bundle is passed through as a null argument; the proxy method receives it as
            // is.
            sdkMethod.invoke(proxyObj, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the three application lifecycle methods use this helper. The Context type must match
     * exactly, so a proxy method declared with Application instead of Context would not be found.
     */
    private void refDistributerMethod(String methodName, Context context, Bundle bundle) {
        try {
            HLog.i(TAG,"refDistributerMethod#"+methodName+",Context#"+context+",bundle#"+bundle);
            if (sMasterClzz == null) {
                HLog.i(TAG,"refDistributerMethod#sMasterClzz==null");
                return;
            }
            if (proxyObj == null) {
                HLog.i(TAG,"refDistributerMethod#proxyObj==null");
                return;
            }
            //得到methodName方法
            Method sdkMethod = sMasterClzz.getMethod(methodName, Context.class, Bundle.class);
            sdkMethod.invoke(proxyObj, context, bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
