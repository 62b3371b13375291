/*
 * Returns the absolute path of an appdata folder directly under external storage, creating only
 * that one folder when it does not exist.
 */
package com.dorvoro.order.common;

import android.os.Environment;

import java.io.File;

public class AppDirUtils {
    public static String getAppDir() {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"appdata");
        if(!dir.exists()){
            dir.mkdir();
        }
        return dir.getAbsolutePath();
    }
}
