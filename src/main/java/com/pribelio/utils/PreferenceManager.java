/*
 * Static helpers around one private SharedPreferences file, "PrefData", taken from the application
 * instance. sharedPreferences() must run before the editor helpers, because they read the static
 * field it assigns. Each write helper commits synchronously.
 */
package com.pribelio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.pribelio.AppController;

public class PreferenceManager {
    public static SharedPreferences _sharedPreferences;
    private Activity context;

    public PreferenceManager(Activity context) {
        this.context = context;
    }


    public static SharedPreferences sharedPreferences() {
        // Each call fetches the preferences again and replaces the cached field.
        return _sharedPreferences = AppController.getInstance().getSharedPreferences("PrefData", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editorString(String key, String value) {
        SharedPreferences.Editor editor = _sharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
        // The editor has already been committed, so a caller that adds more values to it must
        // commit again.
        return editor;
    }

    public static SharedPreferences.Editor editorBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = _sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
        return editor;
    }

    public static void clearSharedPreferences() {
        SharedPreferences.Editor editor = _sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

}
