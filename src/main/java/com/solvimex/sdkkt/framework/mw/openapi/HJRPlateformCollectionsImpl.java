/*
 * Routes player data reports: the DataTypes value picks which distributer method receives the
 * converted parameters. Each type demands an exact key count, counted after any keys the SDK adds.
 */
package com.solvimex.sdkkt.framework.mw.openapi;

import android.app.Activity;
import android.os.Bundle;

import com.solvimex.sdkkit.framework.util.HLog;
import com.solvimex.sdkkt.framework.mw.entity.ACTIONS;
import com.solvimex.sdkkt.framework.mw.entity.DataTypes;
import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;
import com.solvimex.sdkkt.framework.mw.helper.ParamsVerify;
import com.solvimex.sdkkt.framework.mw.helper.Parser;
import com.solvimex.sdkkt.framework.mw.router.KFMasterDistributer;

/**
 * 数据提交实现
 */
public class HJRPlateformCollectionsImpl implements IHJRPlateformCollections {

    private Activity sCurrentActivity;

    protected HJRPlateformCollectionsImpl() {
        super();
    }

    @Override
    public void onDatas(DataTypes dt, ParamsContainer sExtras) {
        // A null container is rejected before conversion, whatever the data type.
        if (sExtras==null) {
            throw new NullPointerException("The method onDatas arguments can not be null!");
        }
        Bundle bundle=Parser.parseMapToBundle(sExtras);
        switch (dt) {
        case DATA_LOGIN:
            // usertype is added before the check, so the caller supplies two keys to reach three.
            bundle.putString("usertype", "1");
            ParamsVerify.validate(ACTIONS.ACTION_DATAS, bundle,3);
            KFMasterDistributer.getDistributerInstance(sCurrentActivity).onLogin(bundle);
            break;
        case DATA_PAY:
            // role_id is renamed to rolemark, which leaves the count unchanged when role_id was
            // supplied, so nine caller keys including role_id stay nine. If role_id is absent,
            // rolemark is still added with a null value and the count grows by one.
            bundle.putString("rolemark", bundle.getString("role_id"));
            bundle.remove("role_id");
            ParamsVerify.validate(ACTIONS.ACTION_DATAS, bundle,9);
            KFMasterDistributer.getDistributerInstance(sCurrentActivity).onPay(bundle);
            break; 
        case DATA_CREATE_ROLE:
            // For the remaining types the counts apply to the caller's keys alone: 5 for role
            // creation, 6 for an upgrade, 2 for a button click and 7 for role info on entering a
            // server.
            ParamsVerify.validate(ACTIONS.ACTION_DATAS, bundle,5);
            KFMasterDistributer.getDistributerInstance(sCurrentActivity).onCreateRole(bundle);
            break;
        case DATA_ROLE_UPGRADE:
            ParamsVerify.validate(ACTIONS.ACTION_DATAS, bundle,6);
            KFMasterDistributer.getDistributerInstance(sCurrentActivity).onUpgrade(bundle);
            break;
        case DATA_BUTTON_CLICK:
            ParamsVerify.validate(ACTIONS.ACTION_DATAS, bundle,2);
            KFMasterDistributer.getDistributerInstance(sCurrentActivity).onButtonClick(bundle);
            break;
        case DATA_SERVER_ROLE_INFO:
            ParamsVerify.validate(ACTIONS.ACTION_DATAS, bundle,7);
            KFMasterDistributer.getDistributerInstance(sCurrentActivity).onServerRoleInfo(bundle);
            break;
        default:
            HLog.i("HJRPlateformCollectionsImpl","unknown DataTypes");
            break;
        }
    }

}
