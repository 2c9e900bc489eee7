/*
 * Stores and reads single values in one private preferences file, choosing the typed put or get
 * from the runtime type of the value or default. Any other type, including null, goes through the
 * string slot as its toString(). A value must be read back with a default of the same type it was
 * stored with.
 */
package com.meltador.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's preferences; the type of the default tells the type of the value.
 */
public class SPUtil {
    /**
     * Every method opens this same file, so all keys share one namespace.
     */
    private static final String FILE_NAME = "share_data";

    public static void putAndApply(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A Double or any other object lands here as text, so 1.5d comes back as "1.5", and
            // only with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply() updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
