package com.pribelio;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;

import androidx.core.content.FileProvider;

import com.google.firebase.sessions.SessionLifecycleService;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The application under Robolectric (it picks "Test" + the manifest's application class): each
 * test starts with FileProvider's roots unread, and binding to Firebase's session service answers
 * with a messenger, as the service does on a device.
 */
public class TestAppController extends AppController {
    @Override
    public void onCreate() {
        // FileProvider keeps the roots it has read in a static map, while Robolectric gives each
        // test its own files folder.
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, SessionLifecycleService.class),
                new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        super.onCreate();
    }
}
