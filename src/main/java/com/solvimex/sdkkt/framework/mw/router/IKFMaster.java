/*
 * Declares every call a game makes into the middleware: application lifecycle hooks, the SDK
 * operations (init, login, user center, logout, pay, order query, exit, account switch), Activity
 * lifecycle events and game-event logging hooks. Most parameters travel in a Bundle, so the types
 * do not check the keys inside it; caller and implementer must agree on them. KFMasterDistributer
 * implements this interface by forwarding each call by reflection to a class loaded at runtime, so
 * these method names and parameter types must stay in step with that class. No method returns a
 * value.
 */
package com.solvimex.sdkkt.framework.mw.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 中间件标准接口API
 *
 */
public interface IKFMaster {

    // 程序生命周期，应用启动时onCreate被调用.
    public abstract void onCreate(Context ctx, Bundle args);

    // 程序生命周期，应用终结时onTerminate被调用.
    public abstract void onTerminate(Context ctx, Bundle args);

    // 程序生命周期，attachBaseContext被调用.
    public abstract void onAttachBaseContext(Context ctx, Bundle args);

    // 初始化SDK,参数:Activity.
    public abstract void init(Activity activity, Bundle args, Class<?> clzz);

    // 登录SDK,参数:Bundle.
    public abstract void login(Bundle args);

    // 个人中心,参数:Bundle.
    public abstract void userCenter(Bundle args);

    // 登出SDK,参数:Bundle.
    public abstract void logout(Bundle args);

    //支付
    // 参数: Bundle.
    public abstract void pay(Bundle args);

    // 获取订单信息验证是否成功，参数:Bundle.
    public abstract void getOrderResult(Bundle args);

    // 退出SDK,参数:Activity.
    public abstract void exitGame(Activity activity);

    // 切换账号SDK,参数: Bundle.
    public abstract void switchAccount(Bundle args);

    // 设置Context,参数: Context.
    public abstract void setContext(Context ctx);
    
    //处理其他生命周期事件，如onStop等
    //onStop,无参数.
    public abstract void onStop();
    // onResume,无参数.
    public abstract void onResume();
    // onPause,无参数.
    public abstract void onPause();
    // onDestroy,无参数.
    public abstract void onDestroy();
    // onConfigChange,参数:Configuration.
    public abstract void onConfigChange(Configuration newConfig);
    // onSaveInstanceState,参数:Bundle.
    public abstract void onSaveInstanceState(Bundle args);
    // onNewIntent,参数:Intent.
    public abstract void onNewIntent(Intent args);
    
    /**
     * 游戏运行日志接口
     */
    public abstract void onLogin(Bundle args); // 登录成功和登录失败调用 参数:Bundle.
    /**
     * Each logging hook takes only a Bundle and returns nothing, so the event data sent depends
     * entirely on the keys the caller puts in it.
     */
    public abstract void onPay(Bundle args); // 支付完成调用 参数:Bundle.
    public abstract void onUpgrade(Bundle args); // 升级调用 参数:Bundle.
    public abstract void onCreateRole(Bundle args); // 创建角色调用 参数:Bundle.
    public abstract void onButtonClick(Bundle args); // 任意按钮点击事件调用 参数:Bundle.
    public abstract void onServerRoleInfo(Bundle args); // 服务器/角色信息更新 参数:Bundle.
}
