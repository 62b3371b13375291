// Stand-in for MVPArms' DataHelper: values kept in the "config" SharedPreferences.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class DataHelper {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Saves a text under key. */
    public static void setStringSF(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    /** The text saved under key, or null. */
    public static String getStringSF(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    /** Removes what is saved under key. */
    public static void removeSF(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /** Saves a Serializable object under key, as Base64 of its serialized form. */
    public static void saveDeviceData(Context context, String key, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        preferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    /** The object saved under key, or null when there is none or it cannot be read back. */
    public static Object getDeviceData(Context context, String key) {
        String text = preferences(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
