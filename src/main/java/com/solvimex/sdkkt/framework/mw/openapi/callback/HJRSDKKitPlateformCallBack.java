/*
 * Defines the callbacks that return the results of init, login, logout, pay, order query and game
 * exit, each carrying a status code and a message text.
 */
package com.solvimex.sdkkt.framework.mw.openapi.callback;

public interface HJRSDKKitPlateformCallBack {
	/**
	 * These are the values for each callback's status parameter: 1 means success and -1 means
	 * failure.
	 */
	public static final int STATUS_SUCCESS = 1;
	public static final int STATUS_FAIL = -1;
	//返回初始化结果
	public void initCallBack(int status, String msg);
	//返回登录结果
	public void loginCallBack(String channelId, String sessionToken, String uname, String extra, int status, String msg);
	//返回登出结果
	public void logoutCallBack(int status, String msg);
	//返回支付结果
	public void payCallBack(String contentInfo, int status, String msg);
	//返回订单查询结果
	public void getOrderResultCallBack(String orderInfo, int status, String msg);
	
    // 通知用户退出游戏结果
    public void exitGameCallBack(int status, String msg);
}
