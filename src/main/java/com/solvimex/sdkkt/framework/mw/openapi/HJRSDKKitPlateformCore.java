/*
 * Lazily creates a single core that holds the business, data-report and lifecycle implementations,
 * and keeps the platform callback for static lookup.
 */
package com.solvimex.sdkkt.framework.mw.openapi;

import com.solvimex.sdkkt.framework.mw.openapi.callback.HJRSDKKitPlateformCallBack;

/**
 * SDKKIT对外核心
 */
public class HJRSDKKitPlateformCore {
    
    //SDK对外核心
    private static HJRSDKKitPlateformCore plateformCore;
    
    /**
     * 平台回调接口
     */
    private static HJRSDKKitPlateformCallBack cachedPlatformCallBack;
    
    //与平台交互业务支持
    public IHJRGWPlateformBusiness Business;
    
    //业务数据提交
    public IHJRPlateformCollections Collections;
    
    //生命周期
    public IHJRPlateformLifeCycle LifeCycle;
    
    private HJRSDKKitPlateformCore() {
        super();
    }

    private HJRSDKKitPlateformCore(HJRSDKKitPlateformCallBack callBack) {
        super();
        // The same callback reaches the business implementation, which passes its class to the
        // distributer in init.
        this.Business=new HJRPlateformBusinessImpl(callBack);
        this.LifeCycle = new HJRPlateformLifeCycleImpl();
        this.Collections = new HJRPlateformCollectionsImpl();
    }
    
    /**
     * 获取SDKcore 
     */
    public static HJRSDKKitPlateformCore initHJRPlateform(HJRSDKKitPlateformCallBack callBack){
        // Only the first call builds the core; later calls return it and ignore their callback,
        // even a null one.
        if (plateformCore==null) {
            if (callBack==null) {
                throw new NullPointerException("The callBack object can not be null!");
            }
            cachedPlatformCallBack=callBack;
            plateformCore=new HJRSDKKitPlateformCore(callBack);
        }
        return plateformCore;
    }
    
    
    /**
     * 获取在init过程中传进来的回调
     */
    public static HJRSDKKitPlateformCallBack getPlatformCallBack() {
        // Null until initHJRPlateform has succeeded once.
        return cachedPlatformCallBack;
    }
}
