package com.solvimex.sdkkt.framework.mw.openapi;

import com.solvimex.sdkkt.framework.mw.entity.DataTypes;
import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;

/**
 * 数据提交业务接口
 */
public interface IHJRPlateformCollections {

    /**
     * 提交玩家个人游戏数据
     * @param dt  数据类型
     * @param sExtras 参数容器
     */
    void onDatas(DataTypes dt,ParamsContainer sExtras);
}
