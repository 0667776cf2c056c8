/*
 * Checks every generated view-binding class: each one found in the module's databinding source
 * folder is loaded by name, inflated through its static inflate(LayoutInflater) and must yield a
 * root view, and the folder must hold exactly 64 of them.
 */
package com.pribelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each binding class inflates its own layout and finds every view it binds.
     */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // AppTheme gives AppCompat and Material widgets the theme attributes they need to inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        File[] sources = new File("src/main/java/com/pribelio/databinding").listFiles();
        for (File source : sources) {
            Class<?> type = Class.forName("com.pribelio.databinding." + source.getName().replace(".java", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }
        // Checked after the loop, so adding or removing a layout changes this number.
        assertEquals(64, sources.length);
    }
}
