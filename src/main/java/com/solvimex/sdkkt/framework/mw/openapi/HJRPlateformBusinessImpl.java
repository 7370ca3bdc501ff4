/*
 * Implements the platform business calls by reading values from the sdkParams.properties asset,
 * merging them with caller parameters into Bundles and handing each Bundle to KFMasterDistributer.
 * init must run first, because it alone assigns the property reader that login, pay, userCenter
 * and logout read. The activity stored by init or login is the one later calls use to look up the
 * distributer. Caller containers are checked for an exact key count before configuration keys are
 * added.
 */
package com.solvimex.sdkkt.framework.mw.openapi;

import android.app.Activity;
import android.os.Bundle;

import com.solvimex.sdkkit.framework.util.HLog;
import com.solvimex.sdkkt.framework.mw.entity.ACTIONS;
import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;
import com.solvimex.sdkkt.framework.mw.helper.ParamsVerify;
import com.solvimex.sdkkt.framework.mw.helper.Parser;
import com.solvimex.sdkkt.framework.mw.helper.SDKPropertyReader;
import com.solvimex.sdkkt.framework.mw.openapi.callback.HJRSDKKitPlateformCallBack;
import com.solvimex.sdkkt.framework.mw.router.KFMasterDistributer;

/**
 * 业务整合实现
 */
public class HJRPlateformBusinessImpl implements IHJRGWPlateformBusiness{
    
    /**
     * Set by init and login; pay, userCenter, logout, getOrderInfo and exitGame pass it to
     * getDistributerInstance.
     */
    private Activity sCurrentActivity;
    private HJRSDKKitPlateformCallBack callBack;

    private SDKPropertyReader reader;

    /**
     * 构造函数 
     */
    protected HJRPlateformBusinessImpl(HJRSDKKitPlateformCallBack cb) {
        super();
        // Only the callback's class, not the instance, is later passed to the distributer in init.
        this.callBack=cb;
    }

    /**
     * Validates the activity, builds a Bundle of configuration values and passes it, with the
     * callback class, to the distributer.
     */
    @Override
    public void init(Activity activity) {
        ParamsVerify.validate(ACTIONS.ACTION_INIT, activity);
        reader=SDKPropertyReader.getInstance(activity);
        sCurrentActivity=activity;
        Bundle bundle=new Bundle();
        String initAmount = reader.getParameter("initAmount");
        String[] splits = null;
        // An empty value gives no array.
        if (initAmount != null && !initAmount.isEmpty()) {
            // For example, "6|30|98" becomes ["6","30","98"]; the pipe is escaped because split
            // takes a regular expression.
            splits = initAmount.split("\\|");
        }
        // The key is added even when splits is null, so it still counts toward the expected total.
        bundle.putStringArray("initAmount", splits);
        bundle.putString("appId", reader.getParameter("appId"));
        bundle.putString("appKey", reader.getParameter("appKey"));
        bundle.putString("appSecret", reader.getParameter("appSecret"));
        bundle.putString("channelId", reader.getParameter("channelId"));
        bundle.putString("debugMode", reader.getParameter("debugMode"));
        bundle.putString("gameId", reader.getParameter("gameId"));
        bundle.putString("gameName", reader.getParameter("gameName"));
        bundle.putString("gameType", reader.getParameter("gameType"));
        bundle.putString("packageId", reader.getParameter("packageId"));
        bundle.putString("privateKeyTool", reader.getParameter("privateKeyTool"));
        bundle.putString("publicKeyChannel", reader.getParameter("publicKeyChannel"));
        bundle.putString("screen_oriention", reader.getParameter("screen_oriention"));
        bundle.putString("serverId", reader.getParameter("serverId"));
        bundle.putString("toolbar", reader.getParameter("toolbar"));
        bundle.putString("initWay", reader.getParameter("initWay"));
        bundle.putString("merchantId", reader.getParameter("merchantId"));
        bundle.putString("extInfo", reader.getParameter("init_extInfo"));
        bundle.putString("extInfo2", reader.getParameter("init_extInfo1"));
        bundle.putString("extInfo3", reader.getParameter("init_extInfo2"));
        if(bundle.containsKey("debugMode")){
            // Debug logging is switched on only when debugMode is exactly "0"; any other value, an
            // empty one included, switches it off.
            HLog.DEBUG ="0".equals(bundle.getString("debugMode"));
        }
        // Twenty is the number of keys put above: one array and nineteen strings.
        ParamsVerify.validate(ACTIONS.ACTION_INIT, bundle,20);
        KFMasterDistributer.getDistributerInstance(activity).init(activity,bundle,callBack.getClass());
    }

    /**
     * Reads login settings from configuration only, with no caller parameters to validate, and
     * replaces the stored activity.
     */
    @Override
    public void login(Activity activity) {
        ParamsVerify.validate(ACTIONS.ACTION_LOGIN, activity);
        sCurrentActivity=activity;
        Bundle bundle=new Bundle();
        bundle.putString("login_type", reader.getParameter("login_type"));
        bundle.putString("login_server_url", reader.getParameter("login_server_url"));
        bundle.putString("login_server_port", reader.getParameter("login_server_port"));
        bundle.putString("login_server_id", reader.getParameter("login_server_id"));
        String show_server=reader.getParameter("login_show_server");
        // Any value other than "0", including an empty or missing one, shows the server list.
        bundle.putBoolean("login_show_server", !show_server.equals("0"));
        bundle.putString("extInfo", reader.getParameter("login_extInfo"));
        bundle.putString("extInfo2", reader.getParameter("login_extInfo1"));
        bundle.putString("extInfo3", reader.getParameter("login_extInfo2"));
        KFMasterDistributer.getDistributerInstance(activity).login(bundle);
    }

    /**
     * The caller must supply exactly 13 entries; configuration values are added only after that
     * check, so they do not count toward it.
     */
    @Override
    public void pay(ParamsContainer extras) {
        Bundle bundle = Parser.parseMapToBundle(extras);
        ParamsVerify.validate(ACTIONS.ACTION_PAY, bundle, 13);
        if (bundle.containsKey("productid")) {
            // productid is read as an int and stored back as its decimal string, so 1001 becomes
            // "1001".
            bundle.putString("productid", String.valueOf(bundle.getInt("productid")));
        }
        bundle.putString("payWay", reader.getParameter("payWay"));
        bundle.putString("payRate", reader.getParameter("payRate"));
        bundle.putString("publickey", reader.getParameter("publickey"));
        bundle.putString("privatekey", reader.getParameter("privatekey"));
        bundle.putString("notifyUri", reader.getParameter("notifyUri"));
        bundle.putString("appName", reader.getParameter("appName"));
        bundle.putString("coinname", reader.getParameter("coinname"));
        bundle.putString("grade", "1");
        // The configured pay_extInfo2 and pay_extInfo3 go out as extInfo2 and extInfo3, while
        // pay_extInfo4 keeps its own name.
        bundle.putString("extInfo2", reader.getParameter("pay_extInfo2"));
        bundle.putString("extInfo3", reader.getParameter("pay_extInfo3"));
        bundle.putString("pay_extInfo4", reader.getParameter("pay_extInfo4"));
        // When product_num was not supplied, getInt gives 0 and "0" is sent.
        bundle.putString("product_num", String.valueOf(bundle.getInt("product_num")));
        KFMasterDistributer.getDistributerInstance(sCurrentActivity).pay(bundle);
    }

    @Override
    public void userCenter() {
        Bundle bundle=new Bundle();
        bundle.putString("extInfo", reader.getParameter("usercenter_extInfo"));
        bundle.putString("extInfo2", reader.getParameter("usercenter_extInfo2"));
        bundle.putString("extInfo3", reader.getParameter("usercenter_extInfo3"));
        KFMasterDistributer.getDistributerInstance(sCurrentActivity).userCenter(bundle);
    }

    @Override
    public void logout() {
        Bundle bundle=new Bundle();
        bundle.putString("extInfo", reader.getParameter("logout_extInfo"));
        bundle.putString("extInfo2", reader.getParameter("logout_extInfo2"));
        bundle.putString("extInfo3", reader.getParameter("logout_extInfo3"));
        KFMasterDistributer.getDistributerInstance(sCurrentActivity).logout(bundle);        
    }

    @Override
    public void getOrderInfo(ParamsContainer extras) {
        Bundle bundle = Parser.parseMapToBundle(extras);
        // Exactly one caller entry is accepted.
        ParamsVerify.validate(ACTIONS.ACTION_ORDER_INFO, bundle,1);
        KFMasterDistributer.getDistributerInstance(sCurrentActivity).getOrderResult(bundle);
    }

    @Override
    public void exitGame(Activity activity) {
        ParamsVerify.validate(ACTIONS.ACTION_EXITGAME, activity);
        // The distributer is looked up with the stored activity, while the argument is the
        // activity handed to exitGame; the argument is not stored.
        KFMasterDistributer.getDistributerInstance(sCurrentActivity).exitGame(activity);
    }

    @Deprecated
    @Override
    public void setContext(Activity activity) {
        ParamsVerify.validate(ACTIONS.ACTION_RECONTEXT, activity);
        // Unlike the other calls, this lookup uses the passed activity, and sCurrentActivity is
        // left unchanged.
        KFMasterDistributer.getDistributerInstance(activity).setContext(activity);
    }

}
