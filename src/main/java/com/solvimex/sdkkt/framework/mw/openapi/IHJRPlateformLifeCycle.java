/*
 * Lifecycle hooks the host activity forwards, one for each matching Activity callback, each
 * relayed by the lifecycle implementation to the distributer.
 */
package com.solvimex.sdkkt.framework.mw.openapi;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 生命周期接口
 */
public interface IHJRPlateformLifeCycle {

    void onResume();
    void onStop();
    void onPause();
    void onNewIntent(Intent intent);
    void onDestroy();
    void onConfigurationChanged(Configuration newConfig);
    void onSaveInstanceState(Bundle outState);
}
