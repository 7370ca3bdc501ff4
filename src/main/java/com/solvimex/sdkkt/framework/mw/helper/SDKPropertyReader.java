package com.solvimex.sdkkt.framework.mw.helper;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * SDK配置文件读取
 */
public class SDKPropertyReader {
    private Properties p = new Properties();
    private static String FILENAME="sdkParams.properties";
    private static SDKPropertyReader rd=null;
    
    /**
     * The first Context passed fixes the loaded file; later calls ignore their argument. This lazy
     * check is not synchronized.
     */
    public static SDKPropertyReader getInstance(Context context){
        if (rd==null) {
            rd=new SDKPropertyReader(context);
        }
        return rd;
    }

    private SDKPropertyReader(Context context) {
        super();
        initialize(FILENAME,context);
    }
   
    /**
     * Opens a property file from the assets and loads its contents into this
     * instance.
     * 
     * @param propertyFile -
     *            The name of the properties file in the assets.
     */

    private void initialize(String propertyFile,Context context) throws MissingResourceException {
        AssetManager assetManager=context.getAssets();
        InputStream is = null;
        // If the asset is missing or unreadable, a MissingResourceException is thrown and no
        // reader is kept.
        try {
            is = assetManager.open(propertyFile);
            p.load(is);
        } catch (IOException e) {
            e.printStackTrace();
            throw new MissingResourceException("The file ["+propertyFile+"] can not be read", SDKPropertyReader.class.getName(), propertyFile);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * This method accepts a parameter name and returns the parameter value. If value is null, an
     * empty string is returned.
     * 
     * @param parmName
     *            The name of the parameter.
     * @return The value of of the parameter.
     */

    public String getParameter(String parmName) {
        String param = ""; // Set default, just in case
        try {
            param = p.getProperty(parmName); // Get the property

        } catch (Exception ex) {
            param = ""; // Set default
            ex.printStackTrace();
        } finally {
            try {
                // An absent key becomes an empty string, so callers never receive null.
                if (param == null) {
                    param = "";
                }

                // Properties.load reads the file as ISO-8859-1; re-encoding those bytes and
                // decoding them as UTF-8 recovers UTF-8 text written in the file.
                param = new String(param.getBytes("ISO-8859-1"), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Surrounding whitespace is trimmed from every value.
        return param.trim();
    }
}
