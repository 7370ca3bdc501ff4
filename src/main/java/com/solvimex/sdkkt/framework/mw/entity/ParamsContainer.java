/*
 * A string-keyed HashMap that callers fill with payment and data-report parameters; looking up an
 * absent key gives an empty string instead of null, and Parser turns the map into a Bundle.
 */
package com.solvimex.sdkkt.framework.mw.entity;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 参数容器
 */
public class ParamsContainer extends HashMap<String, Object> implements Serializable{
    private static final long serialVersionUID = 1L;

    /* (non-Javadoc)
     * @see java.util.HashMap#get(java.lang.Object)
     */
    @Override
    public Object get(Object key) {
        // Checking containsKey first means a missing key returns "" rather than null.
        if (containsKey(key)) {
            return super.get(key);
        }
        return "";
    }
    
    /**
     * Returns the stored value's toString, or "" when the key is absent.
     */
    public String getString(Object key) {
        if (containsKey(key)) {
            return super.get(key).toString();
        }
        return "";
    }

    /* (non-Javadoc)
     * @see java.util.HashMap#put(java.lang.Object, java.lang.Object)
     */
    @Override
    public Object put(String key, Object value) {
        return super.put(key, value);
    }
    public void putString(String key,String value){
        super.put(key, value);
    }
    public void putInt(String key,int value){
        super.put(key, value);
    }
}
