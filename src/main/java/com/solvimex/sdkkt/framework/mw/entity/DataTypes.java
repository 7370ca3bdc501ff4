package com.solvimex.sdkkt.framework.mw.entity;

/**
 *  数据类型
 */
public enum DataTypes {

    /**
     * 登录
     */
    DATA_LOGIN,
    
    /**
     * 支付
     */
    DATA_PAY,
    
    /**
     * 创建角色
     */
    DATA_CREATE_ROLE,
    
    /**
     * 角色升级
     */
    DATA_ROLE_UPGRADE,
    
    /**
     * 用户按钮点击
     */
    DATA_BUTTON_CLICK,
    
    /**
     * 进入游戏角色信息提交
     */
    DATA_SERVER_ROLE_INFO;
}
