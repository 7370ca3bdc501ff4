/*
 * Converts a ParamsContainer into an Android Bundle, keeping String, Integer, Boolean and Float
 * values typed and storing any other value as its string form.
 */
package com.solvimex.sdkkt.framework.mw.helper;

import android.os.Bundle;

import com.solvimex.sdkkt.framework.mw.entity.ParamsContainer;

import java.util.Set;

/**
 * 常量解析器
 */
public class Parser {

    public static Bundle parseMapToBundle(ParamsContainer params){
        Bundle bundle=new Bundle();
        // A null container yields an empty Bundle, not an exception.
        if (params==null) {
            return bundle;
        }
        Set<String> keySet=params.keySet();
        for (String key : keySet) {
            Object value=params.get(key);
            if(value instanceof String){
                bundle.putString(key, String.valueOf(value));
            }else if(value instanceof Integer){
                bundle.putInt(key,  Integer.parseInt(String.valueOf(value)));
            }else if(value instanceof Boolean){
                bundle.putBoolean(key,  Boolean.parseBoolean(String.valueOf(value)));
            }else if(value instanceof Float){
                bundle.putFloat(key,  Float.valueOf(String.valueOf(value)));
            }else{
                // For example, a Long 5 is stored as the string "5", and a null value as the
                // string "null".
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }
}
