/*
 * Forwards each host-activity lifecycle event unchanged to the distributer. It uses the
 * no-argument getDistributerInstance rather than passing an activity, as the business and data
 * calls do.
 */
package com.solvimex.sdkkt.framework.mw.openapi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.solvimex.sdkkt.framework.mw.router.KFMasterDistributer;

/**
 * 生命周期执行实现
 */
public class HJRPlateformLifeCycleImpl implements IHJRPlateformLifeCycle {

    protected HJRPlateformLifeCycleImpl() {
        super();
    }

    @Override
    public void onResume() {
        KFMasterDistributer.getDistributerInstance().onResume();
    }

    @Override
    public void onStop() {
        KFMasterDistributer.getDistributerInstance().onStop();
    }

    @Override
    public void onDestroy() {
        KFMasterDistributer.getDistributerInstance().onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The configuration callback maps onto the distributer's onConfigChange.
        KFMasterDistributer.getDistributerInstance().onConfigChange(newConfig);
        
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // outState is the host's own Bundle, passed through as received.
        KFMasterDistributer.getDistributerInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        KFMasterDistributer.getDistributerInstance().onPause();
    }

    @Override
    public void onNewIntent(Intent intent) {
        KFMasterDistributer.getDistributerInstance().onNewIntent(intent);
    }

}
