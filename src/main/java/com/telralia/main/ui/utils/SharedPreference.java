package com.telralia.main.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one private preferences file. A key that was never saved reads as
 * null (getValue) or 0 (getIntValue).
 */
public class SharedPreference {

    private static final String PREFS_NAME = "telralia_prefs";

    public SharedPreference() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void save(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public void save(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public String getValue(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public int getIntValue(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public void clearSharedPreference(Context context) {
        prefs(context).edit().clear().apply();
    }
}
