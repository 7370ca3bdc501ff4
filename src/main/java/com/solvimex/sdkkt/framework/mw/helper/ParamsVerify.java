/*
 * Argument checks run before an action is forwarded: one demands an exact Bundle size, the other a
 * non-null object, and both throw IllegalArgumentException naming the action.
 */
package com.solvimex.sdkkt.framework.mw.helper;

import android.os.Bundle;

import com.solvimex.sdkkit.framework.util.HLog;

/**
 * 校验参数的合法性
 */
public class ParamsVerify {

    public static void validate(String action,Bundle container,int shouldLength){
        HLog.i("ParamsVerify", container.toString());
        // The count must match exactly, so extra keys fail just as missing ones do.
        if (container.size()!=shouldLength) {
            throw new IllegalArgumentException("The action ["+action+"] argument illegal");
        }
    }
    public static void validate(String action,Object object){
        if (object==null) {
            throw new IllegalArgumentException("The action ["+action+"] argument is null");
        }
    }
}
