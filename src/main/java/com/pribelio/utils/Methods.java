package com.pribelio.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pribelio.AppController;
import com.pribelio.databinding.LayoutProgressDialogBinding;

import java.io.File;

public class Methods {

    /**
     * Request code of requestReadWritePermission; CreateVideoActivity handles only this one.
     */
    private static final int REQUEST_READ_WRITE_PERMISSION = 1003;

    /**
     * The one blocking progress dialog; null while none is shown.
     */
    private static Dialog progressDialog;

    /**
     * True when the active network is connected. Uses the application context, so it needs no
     * Context argument.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppController.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the non-cancelable layout_progress_dialog over the activity. A dialog that is still
     * open is closed first, so dialogs never stack.
     */
    public static void progressDialogShow(Activity activity) {
        progressDialogClose();
        LayoutProgressDialogBinding binding = LayoutProgressDialogBinding.inflate(activity.getLayoutInflater());
        progressDialog = new Dialog(activity);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(binding.getRoot());
        progressDialog.setCancelable(false);
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        progressDialog.show();
    }

    /**
     * Closes the progress dialog; does nothing when none is shown. Call on the main thread.
     */
    public static void progressDialogClose() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * The app's versionName, or "" if the package cannot be read.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Logs an analytics event without parameters.
     */
    public static void setFirebaseEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    /**
     * "My Creations" folder under the app's files dir, where exported videos are saved. Created
     * if missing; the path has no trailing separator.
     */
    public static String getOutputDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "My Creations");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

    /**
     * Folder for temporary FFmpeg renders under the app's files dir, separate from the output
     * folder. Created if missing; the path has no trailing separator.
     */
    public static String getAppDirectory(Context context) {
        File directory = new File(context.getFilesDir(), "Renders");
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return directory.getAbsolutePath();
    }

    /**
     * True when every listed permission is granted; an empty list gives true.
     */
    public static boolean isReadWritePermitted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for Constants.getPermissionList(); the answer arrives in the activity's
     * onRequestPermissionsResult with request code 1003.
     */
    public static void requestReadWritePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, Constants.getPermissionList(), REQUEST_READ_WRITE_PERMISSION);
    }
}
