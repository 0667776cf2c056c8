/*
 * Turns a picked photo into an image file of a requested shape, either by cropping it or by
 * placing the whole photo over a blurred copy of itself. The photo path and the target width and
 * height arrive as intent extras, and after the first layout pass the container is sized to that
 * aspect ratio inside the available space. The Crop tab shows the crop view; the first switch to
 * No Crop loads the photo once with Glide into a sticker view and a blurred background. Done
 * renders the chosen result to a bitmap, writes it as a JPEG in the cache directory off the main
 * thread, and returns the file's path as the activity result.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jackandphantom.blurimage.BlurImage;
import com.pribelio.R;
import com.pribelio.databinding.ActivityCropPhotoBinding;
import com.pribelio.stickerView.DrawableSticker;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;

public class PhotoCropActivity extends AppCompatActivity {

    ActivityCropPhotoBinding mBinding;
    /**
     * Aspect of the output, taken from the intent extras; both default to 512, so missing extras
     * give a square.
     */
    int width, height;
    Activity mContext;
    String photoPath;
    /**
     * 1 while the Crop tab is shown and 2 for No Crop; Done reads it to decide which image to
     * save.
     */
    int tabPos;
    private BroadcastReceiver brLoadImage;
    /**
     * Measured size of the main layout and the fitted container size derived from it. All four
     * stay 0 until the first layout pass, and targetWidth and targetHeight are also the size
     * requested from Glide and passed to the sticker view.
     */
    int availWidth = 0, availHeight = 0, targetHeight = 0, targetWidth = 0;
    /**
     * Makes setFullImage run once per successful load; the failure callback clears it so a later
     * tab switch retries.
     */
    boolean flagStickerAdded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCropPhotoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mContext = this;
        mBinding.ibBack.setOnClickListener(v -> onBackPressed());


        photoPath = getIntent().getStringExtra("selected_image_path");
        width = getIntent().getIntExtra("width", 512);
        height = getIntent().getIntExtra("height", 512);


        // The container can only be sized after the main layout is measured, so this waits for the
        // first global layout and then removes itself so it runs only once.
        mBinding.llMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.llMainLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                availWidth = mBinding.llMainLayout.getMeasuredWidth();
                availHeight = mBinding.llMainLayout.getMeasuredHeight();

                // Taller than wide: fill the available height, derive the width, then clamp to the
                // available width. For 1080x1920 in a 1000x1200 area the ratio is 0.5625, the
                // width 675, which fits, so the container is 675x1200.
                if (height > width) {
                    double ratio = (double) width / height;

                    targetHeight = availHeight;
                    targetWidth = (int) (targetHeight * ratio);

                    if (targetWidth > availWidth) {
                        targetWidth = availWidth;
                        double inverseRatio = (double) height / width;
                        targetHeight = (int) (targetWidth * inverseRatio);
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                    params.gravity = Gravity.CENTER;
                    mBinding.llContainerLayout.setLayoutParams(params);
                } else {
                    // Wider than tall, or square: fill the available width and derive the height,
                    // then clamp to the available height. For 1920x1080 in a 1000-wide area the
                    // height is 562.
                    double ratio = (double) height / width;
                    targetHeight = (int) (availWidth * ratio);
                    targetWidth = availWidth;
                    if (targetHeight > availHeight) {
                        targetHeight = availHeight;
                        // For 1920x1080 in a 1000x500 area the derived height of 562 is over 500,
                        // so the height becomes 500 and the width 500 / 0.5625 = 888.
                        targetWidth = (int) (targetHeight / ratio);
                    }
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(targetWidth, targetHeight);
                    params.gravity = Gravity.CENTER;
                    mBinding.llContainerLayout.setLayoutParams(params);
                }
            }
        });


        try {
            try {

                // The crop view is given the file and the requested width:height ratio; an
                // exception from either call is turned into the invalid-file path below.
                mBinding.cropView.setImageFilePath(photoPath);
                mBinding.cropView.setAspectRatio(width, height);

            } catch (Exception e) {
                e.printStackTrace();
                // Handed on, so an image that cannot be loaded closes the screen below.
                throw new IllegalArgumentException(e);
            }

        } catch (IllegalArgumentException e) {

            Toast.makeText(mContext, "File not valid!", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
        // Setting even a null listener makes the loading overlay clickable, so it takes touches
        // instead of passing them to the views beneath it.
        mBinding.layoutLoad.setOnClickListener(null);


        setCurrentCrop(1);

        mBinding.tvCrop.setOnClickListener(v -> setCurrentCrop(1));

        mBinding.tvNoCrop.setOnClickListener(v -> setCurrentCrop(2));

        // Done saves the No Crop container as currently drawn, or the crop view's cropped bitmap;
        // a null crop does nothing.
        mBinding.ivDone.setOnClickListener(v -> {
            if (tabPos == 2) {
                saveAndUseImage(mBinding.llContainerLayout);
            } else {
                Bitmap croppedPic = mBinding.cropView.getCroppedImage();
                if (croppedPic != null) {
                    saveAndUseImage(croppedPic);
                }
            }
        });


        // Any broadcast with this action restores Done and hides the save spinner.
        brLoadImage = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mBinding.ivDone.setVisibility(View.VISIBLE);
                mBinding.pbLoading.setVisibility(View.GONE);
            }
        };
        registerReceiver(brLoadImage, new IntentFilter("com.storyly.statusmaker.BRLoadImage"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered; that exception is dropped
        // so teardown continues.
        try {
            unregisterReceiver(brLoadImage);
        } catch (Exception ignored) {
        }
        freeMemory();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Switches tabs: pos 1 shows the crop view, pos 2 the container, and each restyles both tab
     * labels. Any other value only records tabPos. The first switch to No Crop also shows the
     * sticker spinner and starts the full-image load.
     */
    private void setCurrentCrop(int pos) {
        tabPos = pos;
        if (pos == 1) {
            mBinding.cropView.setVisibility(View.VISIBLE);
            mBinding.llContainerLayout.setVisibility(View.GONE);
            mBinding.tvCrop.setTextColor(Color.WHITE);
            mBinding.tvCrop.setBackground(getResources().getDrawable(R.drawable.tab_left_active));
            mBinding.tvNoCrop.setTextColor(getResources().getColor(R.color.grey));
            mBinding.tvNoCrop.setBackground(getResources().getDrawable(R.drawable.tab_inactive_right));

        } else if (pos == 2) {
            mBinding.cropView.setVisibility(View.GONE);
            mBinding.llContainerLayout.setVisibility(View.VISIBLE);
            mBinding.tvCrop.setTextColor(getResources().getColor(R.color.grey));
            mBinding.tvCrop.setBackground(getResources().getDrawable(R.drawable.tab_inactive_left));
            mBinding.tvNoCrop.setTextColor(Color.WHITE);
            mBinding.tvNoCrop.setBackground(getResources().getDrawable(R.drawable.tab_active_right));
            if (!flagStickerAdded) {
                flagStickerAdded = true;
                mBinding.pbSticker.setVisibility(View.VISIBLE);
                setFullImage();
            }
        }
    }


    /**
     * Asks Glide for the photo at the container size, skipping the memory and disk caches so each
     * load reads the file. When it is ready, the drawable is added as a sticker of that size and a
     * blurred copy is set as the background image; because the listener returns false, Glide also
     * shows the drawable in ivFake.
     */
    private void setFullImage() {
        try {
            Glide.with(mContext).load(photoPath).override(targetWidth, targetHeight).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    Log.e("ImageCrop>>>", Log.getStackTraceString(e));
                    // Returning false lets Glide pass the failure on to the target. The spinner
                    // goes and the next switch to this tab tries again.
                    mBinding.pbSticker.setVisibility(View.GONE);
                    flagStickerAdded = false;
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The work is posted to the UI thread and skipped if the activity is finishing
                    // or no drawable arrived.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || resource == null) return;

                            mBinding.pbSticker.setVisibility(View.GONE);

                            DrawableSticker drawableSticker = new DrawableSticker(resource);
                            mBinding.stickerView.addSticker(drawableSticker, targetWidth, targetHeight);

                            // A failure while blurring is ignored, so the sticker still shows
                            // without a blurred background.
                            try {
                                Bitmap blurBitmap = BlurImage.with(mContext)
                                        .load(drawableToBitmap(resource))
                                        .intensity(10)
                                        .Async(true)
                                        .getImageBlur();
                                mBinding.ivBlurImage.setImageBitmap(blurBitmap);
                            } catch (Exception ignored) {
                            }
                        }
                    });

                    return false;
                }
            }).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mBinding.ivFake);

        } catch (Exception ignored) {
        }
    }


    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable that holds one. Otherwise it
     * draws the drawable into a new ARGB_8888 bitmap of its intrinsic size; a drawable with no
     * intrinsic size, such as a plain color, gets a 1x1 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }

        Bitmap bitmap;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Draws the view as it looks now into a bitmap of the same size and saves that. A view with
     * zero width or height, for example one not yet laid out, saves nothing.
     */
    private void saveAndUseImage(View cv) {
        if (cv.getHeight() > 0 && cv.getWidth() > 0) {
            Bitmap bmp = Bitmap.createBitmap(cv.getWidth(), cv.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            cv.draw(canvas);
            new SaveImage(this, bmp).execute();
        }
    }

    private void saveAndUseImage(Bitmap bitmap) {
        new SaveImage(this, bitmap).execute();
    }


    /**
     * Hands the saved file's absolute path back under the FilePath extra with RESULT_OK and closes
     * the screen.
     */
    private void setResults(File file) {
        Intent result = new Intent();
        result.putExtra("FilePath", file.getAbsolutePath());
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    /**
     * Writes one bitmap as a JPEG in the cache directory on a background thread. The activity is
     * held through a weak reference, and each step does nothing with it once it has been
     * collected.
     */
    private static class SaveImage extends AsyncTask<Void, Void, File> {
        WeakReference<PhotoCropActivity> weakReference;
        Bitmap bitmap;

        SaveImage(PhotoCropActivity activity, Bitmap bitmap) {
            weakReference = new WeakReference<>(activity);
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            PhotoCropActivity activity = weakReference.get();

            if (activity != null) {
                activity.mBinding.ivDone.setVisibility(View.INVISIBLE);
                activity.mBinding.pbLoading.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected File doInBackground(Void... voids) {
            PhotoCropActivity activity = weakReference.get();

            if (activity != null) {
                File file;
                try {
                    // The file name carries the current time in whole seconds.
                    String fileName = "PictureCrop" + (System.currentTimeMillis() / 1000) + ".jpg";
                    file = new File(activity.getCacheDir(), fileName);
                    // Quality 100 is the highest JPEG setting; try-with-resources closes the
                    // stream even when compress or flush throws.
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    }
                    return file;
                } catch (Exception e) {
                    Log.e("ImageCrop>>>", Log.getStackTraceString(e));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);

            PhotoCropActivity activity = weakReference.get();
            if (activity != null) {
                // Done comes back and the spinner goes whether or not the save worked.
                activity.mBinding.ivDone.setVisibility(View.VISIBLE);
                activity.mBinding.pbLoading.setVisibility(View.INVISIBLE);

                if (file != null) {
                    activity.setResults(file);
                }
            }
        }
    }


    private void freeMemory() {
    }
}
