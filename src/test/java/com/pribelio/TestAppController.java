package com.pribelio;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import com.google.firebase.sessions.SessionLifecycleService;

/**
 * The application under Robolectric (it picks "Test" + the manifest's application class): binding
 * to Firebase's session service answers with a messenger, as the service does on a device.
 */
public class TestAppController extends AppController {
    @Override
    public void onCreate() {
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, SessionLifecycleService.class),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        super.onCreate();
    }
}
