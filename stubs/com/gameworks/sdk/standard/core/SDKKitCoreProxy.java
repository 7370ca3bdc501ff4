/*
 * Stand-in for the channel core, outside code (a sign-in and billing service) that this project
 * does not ship. KFMasterDistributer finds it by name and calls it by reflection; it keeps what
 * each call receives for tests to read, prints one line a call, and answers the game through
 * HJRSDKKitPlateformCore.getPlatformCallBack(). Billing answers unpaid unless a test's own call
 * sets it to pay. On the test classpath only.
 */
package com.gameworks.sdk.standard.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.solvimex.sdkkt.framework.mw.openapi.HJRSDKKitPlateformCore;
import com.solvimex.sdkkt.framework.mw.openapi.callback.HJRSDKKitPlateformCallBack;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SDKKitCoreProxy {
    private static SDKKitCoreProxy instance;
    private static boolean paying = false;

    private final Map<String, Object[]> received = new HashMap<String, Object[]>();
    private final Set<String> paidOrders = new HashSet<String>();
    private Bundle settings = new Bundle();

    public static SDKKitCoreProxy getInstance() {
        if (instance == null) {
            instance = new SDKKitCoreProxy();
        }
        return instance;
    }

    /** Only a test's own call sets billing to pay. */
    public static void setPaying(boolean pay) {
        paying = pay;
    }

    /** The arguments of the last call to the named method, or null if it was never called. */
    public Object[] received(String method) {
        return received.get(method);
    }

    private void keep(String method, Object... args) {
        received.put(method, args);
        System.out.println("SDKKitCoreProxy." + method + Arrays.toString(args));
    }

    private static HJRSDKKitPlateformCallBack callBack() {
        return HJRSDKKitPlateformCore.getPlatformCallBack();
    }

    public void init(Activity activity, Bundle args, Class<?> clzz) {
        keep("init", activity, args, clzz);
        settings = args;
        callBack().initCallBack(HJRSDKKitPlateformCallBack.STATUS_SUCCESS, "init success");
    }

    public void login(Bundle args) {
        keep("login", args);
        signIn(args);
    }

    public void switchAccount(Bundle args) {
        keep("switchAccount", args);
        signIn(args);
    }

    private void signIn(Bundle args) {
        String sessionToken = UUID.randomUUID().toString();
        callBack().loginCallBack(settings.getString("channelId"), sessionToken, "guest",
                args.getString("extInfo"), HJRSDKKitPlateformCallBack.STATUS_SUCCESS, "login success");
    }

    public void pay(Bundle args) {
        keep("pay", args);
        String order = args.getString("ordernumber");
        if (paying) {
            paidOrders.add(order);
            callBack().payCallBack(order, HJRSDKKitPlateformCallBack.STATUS_SUCCESS, "paid");
        } else {
            callBack().payCallBack(order, HJRSDKKitPlateformCallBack.STATUS_FAIL, "unpaid");
        }
    }

    @SuppressWarnings("deprecation")
    public void getOrderInfo(Bundle args) {
        keep("getOrderInfo", args);
        String order = String.valueOf(args.get(args.keySet().iterator().next()));
        boolean paid = paidOrders.contains(order);
        callBack().getOrderResultCallBack(order,
                paid ? HJRSDKKitPlateformCallBack.STATUS_SUCCESS : HJRSDKKitPlateformCallBack.STATUS_FAIL,
                paid ? "paid" : "unpaid");
    }

    public void logout(Bundle args) {
        keep("logout", args);
        callBack().logoutCallBack(HJRSDKKitPlateformCallBack.STATUS_SUCCESS, "logout success");
    }

    public void exitGame(Activity activity) {
        keep("exitGame", activity);
        callBack().exitGameCallBack(HJRSDKKitPlateformCallBack.STATUS_SUCCESS, "exit success");
    }

    public void userCenter(Bundle args) {
        keep("userCenter", args);
    }

    public void setContext(Context ctx) {
        keep("setContext", ctx);
    }

    public void onSaveInstanceState(Bundle args) {
        keep("onSaveInstanceState", args);
    }

    public void onLogin(Bundle args) {
        keep("onLogin", args);
    }

    public void onPay(Bundle args) {
        keep("onPay", args);
    }

    public void onUpgrade(Bundle args) {
        keep("onUpgrade", args);
    }

    public void onCreateRole(Bundle args) {
        keep("onCreateRole", args);
    }

    public void onButtonClick(Bundle args) {
        keep("onButtonClick", args);
    }

    public void onServerRoleInfo(Bundle args) {
        keep("onServerRoleInfo", args);
    }

    public void onStop() {
        keep("onStop");
    }

    public void onResume() {
        keep("onResume");
    }

    public void onPause() {
        keep("onPause");
    }

    public void onDestroy() {
        keep("onDestroy");
    }

    public void onConfigurationChanged(Configuration newConfig) {
        keep("onConfigurationChanged", newConfig);
    }

    public void onNewIntent(Intent intent) {
        keep("onNewIntent", intent);
    }

    public void onCreate(Context ctx, Bundle args) {
        keep("onCreate", ctx, args);
    }

    public void onTerminate(Context ctx, Bundle args) {
        keep("onTerminate", ctx, args);
    }

    public void onAttachBaseContext(Context ctx, Bundle args) {
        keep("onAttachBaseContext", ctx, args);
    }
}
