// Stand-in for helloyako's ImageCropView: an ImageView that shows an image file under a centred
// crop frame of a given aspect ratio. The image can be moved and pinch-zoomed but always covers
// the frame; getCroppedImage returns the part of the image inside the frame.
package com.naver.android.helloyako.imagecrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.IOException;

/**
 * Decodes the file with the smallest power-of-two sample size that brings its longer side to 2048
 * pixels or less, then rotates the bitmap by the EXIF orientation. resetImage runs after a load, a
 * ratio change or a resize: it fits the frame 16 dp inside the padding and sets minScale, the
 * smallest scale at which the image covers the frame. Drags and pinches change the shared
 * imageMatrix, and keepFrameCovered then holds the scale between minScale and eight times minScale
 * and shifts the image back over the frame. getCroppedImage maps the frame back to bitmap pixels
 * through the inverted matrix, or takes the centred area while the view has no size.
 */
public class ImageCropView extends ImageView {
    private static final int MAX_DECODE_SIZE = 2048;
    private static final float MAX_ZOOM = 8f;

    private Bitmap bitmap;
    private int aspectWidth = 1;
    private int aspectHeight = 1;

    private final Matrix imageMatrix = new Matrix();
    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final float density;
    private float lastX, lastY;
    private float minScale = 1f;

    public ImageCropView(Context context) {
        this(context, null);
    }

    public ImageCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.MATRIX);
        dimPaint.setColor(0x99000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2 * density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    /** Loads the image file (scaled down to at most 2048 px a side, turned upright by its EXIF). */
    public void setImageFilePath(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            throw new IllegalArgumentException("Cannot read image " + path);
        }
        int degrees = exifRotation(path);
        if (degrees != 0) {
            Matrix rotation = new Matrix();
            rotation.postRotate(degrees);
            decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
        }
        bitmap = decoded;
        setImageBitmap(bitmap);
        resetImage();
    }

    /** Sets the crop frame's width:height ratio and recentres the image under it. */
    public void setAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Aspect ratio must be positive: " + width + ":" + height);
        }
        aspectWidth = width;
        aspectHeight = height;
        resetImage();
    }

    /** The part of the image inside the crop frame, or null when no image is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF area = new RectF();
        if (frame.isEmpty()) {
            // not laid out yet: the centred part of the image at the frame's ratio
            float scale = Math.min(bitmap.getWidth() / (float) aspectWidth, bitmap.getHeight() / (float) aspectHeight);
            float w = aspectWidth * scale;
            float h = aspectHeight * scale;
            area.set((bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2,
                    (bitmap.getWidth() + w) / 2, (bitmap.getHeight() + h) / 2);
        } else {
            Matrix inverse = new Matrix();
            imageMatrix.invert(inverse);
            inverse.mapRect(area, frame);
        }
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int right = Math.min(bitmap.getWidth(), Math.round(area.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(area.bottom));
        if (right - left <= 0 || bottom - top <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetImage();
    }

    /** Places the largest frame of the ratio in the view and fits the image to cover it. */
    private void resetImage() {
        float inset = 16 * density;
        float availableW = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * inset;
        float availableH = getHeight() - getPaddingTop() - getPaddingBottom() - 2 * inset;
        if (availableW <= 0 || availableH <= 0) {
            frame.setEmpty();
            return;
        }
        float scale = Math.min(availableW / aspectWidth, availableH / aspectHeight);
        float w = aspectWidth * scale;
        float h = aspectHeight * scale;
        float cx = getPaddingLeft() + inset + availableW / 2;
        float cy = getPaddingTop() + inset + availableH / 2;
        frame.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        if (bitmap != null) {
            minScale = Math.max(w / bitmap.getWidth(), h / bitmap.getHeight());
            imageMatrix.reset();
            imageMatrix.postScale(minScale, minScale);
            imageMatrix.postTranslate(cx - bitmap.getWidth() * minScale / 2, cy - bitmap.getHeight() * minScale / 2);
            setImageMatrix(imageMatrix);
        }
        invalidate();
    }

    /** Limits the zoom and moves the image back so that it covers the whole frame. */
    private void keepFrameCovered() {
        if (bitmap == null || frame.isEmpty()) {
            return;
        }
        float[] values = new float[9];
        imageMatrix.getValues(values);
        float scale = values[Matrix.MSCALE_X];
        if (scale < minScale) {
            imageMatrix.postScale(minScale / scale, minScale / scale, frame.centerX(), frame.centerY());
        } else if (scale > minScale * MAX_ZOOM) {
            imageMatrix.postScale(minScale * MAX_ZOOM / scale, minScale * MAX_ZOOM / scale, frame.centerX(), frame.centerY());
        }
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(image);
        float dx = 0, dy = 0;
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // continue the drag from the finger that stays down
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    private static int exifRotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
