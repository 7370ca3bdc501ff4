package com.solvimex.sdkkt.framework.mw.openapi;

import android.app.Activity;

import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;

/**
 * 平台业务接口
 */
public interface IHJRGWPlateformBusiness {

    /**
     * 初始化接口，必须传入Activity对象
     * 
     * @param activity
     */
    void init(Activity activity);

    /**
     * 登陆方法
     */
    void login(Activity activity);

    /**
     * 支付方法
     * @param extras
     *            支付参数
     */
    void pay(ParamsContainer extras);

    /**
     * 用户个人中心方法
     */
    void userCenter();

    /**
     * 注销方法
     */
    void logout();

    /**
     * 退出游戏方法
     */
    void exitGame(Activity activity);

    /**
     * 获取订单支付成功之后的结果
     * @param ssIds
     */
    void getOrderInfo(ParamsContainer ssIds);
    
    /**
     * 设置上下文
     * 
     * @param activity
     */
    @Deprecated
    void setContext(Activity activity);
}
