package com.pribelio;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

/**
 * The application class (android:name in the manifest). It gives context-free code the
 * application context through getInstance(), and holds the photo picker's preferences. Both are
 * set in onCreate, before any activity starts.
 */
public class AppController extends Application {

    private static AppController instance;

    /**
     * Private preferences file used by the photo picker ("path", "selected_list_size").
     */
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences("app_controller", MODE_PRIVATE);

        FirebaseApp.initializeApp(this);
    }

    public static AppController getInstance() {
        return instance;
    }
}
