/*
 * Renders HomeActivity as it would first appear on a 360x640dp xhdpi phone. Native graphics mode
 * makes drawing produce real pixels. The method waits for the category list to fill, pauses so
 * later loads can land, then walks the visible view tree twice: once to print its texts and once
 * to draw it into a PNG.
 */
package com.pribelio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README), not a test: starts the backend stand-in, launches the launcher
 * activity, prints the texts that the first screen shows and saves its picture to
 * target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView categories = activity.findViewById(R.id.rvcCategory);
        // Waits until the category adapter has at least one item, so the picture is not of an
        // empty screen.
        Backend.waitFor(() -> categories.getAdapter().getItemCount() > 0);
        Thread.sleep(1500);
        Backend.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The decor view has been laid out by setup(), so its width and height give the full
        // window size for the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    /**
     * Prints depth-first, parents before children. A view that is not VISIBLE is skipped together
     * with its whole subtree, even when a child is itself visible. Empty texts are left out, and
     * buttons count as TextViews.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
