// Stand-in for jackandphantom's BlurImage: a fluent helper that returns a blurred copy of a
// bitmap. The copy is made on a quarter-size image with three box-blur passes of radius
// `intensity` (1..25) each way, then scaled back to the source size. Pure Java, no RenderScript.
package com.jackandphantom.blurimage;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurImage {
    private static final int DOWNSCALE = 4;
    private static final int PASSES = 3;

    private Bitmap source;
    private float intensity = 10;
    private boolean async;

    private BlurImage(Context context) {
    }

    public static BlurImage with(Context context) {
        return new BlurImage(context);
    }

    public BlurImage load(Bitmap bitmap) {
        source = bitmap;
        return this;
    }

    /** Blur radius, 1 to 25. */
    public BlurImage intensity(float radius) {
        intensity = radius;
        return this;
    }

    /** Recorded only: getImageBlur always works on the calling thread and returns its result. */
    public BlurImage Async(boolean async) {
        this.async = async;
        return this;
    }

    /** A new, blurred bitmap of the source's size. */
    public Bitmap getImageBlur() {
        if (source == null) {
            throw new IllegalStateException("BlurImage: no bitmap loaded");
        }
        Bitmap src = source;
        if (src.getConfig() != Bitmap.Config.ARGB_8888) {
            src = src.copy(Bitmap.Config.ARGB_8888, false); // e.g. hardware bitmaps cannot be read
        }
        int w = Math.max(1, src.getWidth() / DOWNSCALE);
        int h = Math.max(1, src.getHeight() / DOWNSCALE);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        if (small == source || small.getConfig() != Bitmap.Config.ARGB_8888 || !small.isMutable()) {
            small = small.copy(Bitmap.Config.ARGB_8888, true);
        }
        int radius = Math.max(1, Math.min(25, Math.round(intensity)));
        int[] pixels = new int[w * h];
        int[] buffer = new int[w * h];
        small.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < PASSES; pass++) {
            boxBlur(pixels, buffer, w, h, radius); // rows, transposed into buffer
            boxBlur(buffer, pixels, h, w, radius); // columns, transposed back
        }
        small.setPixels(pixels, 0, w, 0, 0, w, h);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }

    /**
     * Averages each pixel of every row of in (width x height) with its radius neighbours on each
     * side (edges repeated) and writes the result transposed into out (height x width).
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius) {
        int window = 2 * radius + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            long a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[row + clamp(i, width)];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                int half = window / 2; // rounds the averages to nearest
                out[x * height + y] = (int) ((a + half) / window) << 24 | (int) ((r + half) / window) << 16
                        | (int) ((g + half) / window) << 8 | (int) ((b + half) / window);
                int leaving = in[row + clamp(x - radius, width)];
                int entering = in[row + clamp(x + radius + 1, width)];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int index, int size) {
        return index < 0 ? 0 : (index >= size ? size - 1 : index);
    }
}
