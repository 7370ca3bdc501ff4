package com.solvimex.sdkkt.framework.mw.entity;

/**
 * 动作集合
 */
public interface ACTIONS {
    
    /**
     * 初始化动作
     */
    public final String ACTION_INIT = "android.hjr.framework.ACTION_INIT";
    
    /**
     * 登录动作
     */
    public final String ACTION_LOGIN = "android.hjr.framework.ACTION_LOGIN";
    
    /**  
     * 注销登录
     */
    public final String ACTION_LOGOUT = "android.hjr.framework.ACTION_LOGOUT";
    
    /**
     * 打开个人中心
     */
    public final String ACTION_USERCENTER = "android.hjr.framework.ACTION_USERCENTER";
    
    /**
     * 支付动作
     */
    public final String ACTION_PAY = "android.hjr.framework.ACTION_PAY";
    /**
     * 退出游戏动作
     */
    public final String ACTION_EXITGAME = "android.hjr.framework.ACTION_EXITGAME";
    /**
     * 获取支付结果
     */
    public final String ACTION_ORDER_INFO = "android.hjr.framework.ACTION_ORDER_INFO";
    /**
     * 重设上下文
     */
    public final String ACTION_RECONTEXT = "android.hjr.framework.ACTION_RECONTEXT";
    
    /**
     * 数据统计
     */
    public final String ACTION_DATAS = "android.hjr.framework.ACTION_DATAS";
}
