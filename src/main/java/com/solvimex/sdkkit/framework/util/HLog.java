package com.solvimex.sdkkit.framework.util;

import android.util.Log;

/**
 * 日志工具: logs through android.util.Log only while DEBUG is on; init turns it on when the
 * debugMode setting is "0".
 */
public class HLog {
    /**
     * Off by default, so nothing logs until init turns it on; tests clear it to prove init does.
     */
    public static boolean DEBUG = false;

    public static void i(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, msg);
        }
    }
}
