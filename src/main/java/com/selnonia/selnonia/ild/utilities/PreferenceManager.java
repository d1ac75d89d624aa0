/*
 * Reads and writes strings and booleans in one private SharedPreferences file named
 * ild_preferences, so every instance sees the same keys whatever Context built it. Saves use
 * apply, which updates memory at once and writes to disk in the background, so a load right after
 * a save already sees the new value.
 */
package com.selnonia.selnonia.ild.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file.
 */
public class PreferenceManager {

    private static final String PREFERENCES_NAME = "ild_preferences";

    private final SharedPreferences preferences;

    public PreferenceManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String loadString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void saveBool(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean loadBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
