/*
 * Wraps one private SharedPreferences file behind untyped get and put calls that dispatch on the
 * runtime class of the value passed. A single Editor is created once and reused, and every write
 * commits synchronously before returning.
 */
package com.jalrivex.jiujiucar.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class PreferenceStore {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferenceStore(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public Object get(String key, Object type) {
        // The second argument is both the default and the type selector: get("n", 0) calls getInt
        // and returns 0 when the key is absent; a stored value of another type makes the typed
        // getter throw ClassCastException.
        if (type instanceof String) {
            return preferences.getString(key, (String) type);
        } else if (type instanceof Integer) {
            return preferences.getInt(key, (Integer) type);
        } else if (type instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) type);
        } else if (type instanceof Float) {
            return preferences.getFloat(key, (Float) type);
        } else if (type instanceof Long) {
            return preferences.getLong(key, (Long) type);
        }
        // Any other default, including null or a Double, reads the key as a string with a null
        // default.
        return preferences.getString(key, null);
    }

    public void put(String key, Object type) {
        if (type instanceof String) {
            editor.putString(key, (String) type);
        } else if (type instanceof Integer) {
            editor.putInt(key, (Integer) type);
        } else if (type instanceof Boolean) {
            editor.putBoolean(key, (Boolean) type);
        } else if (type instanceof Float) {
            editor.putFloat(key, (Float) type);
        } else if (type instanceof Long) {
            editor.putLong(key, (Long) type);
        } else {
            // Unlisted types are stored as their toString text, so they come back from get only as
            // strings.
            editor.putString(key, type.toString());
        }
        editor.commit();
    }

    /**
     * Cleans all stored preferences.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }



    /**
     * Removes a single preference.
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }


    /**
     * Checks if a single preference is set.
     */
    public Boolean contains(String key) {
        return preferences.contains(key);
    }

    public Map<String,?> getAll(){
        return preferences.getAll();
    }
}
