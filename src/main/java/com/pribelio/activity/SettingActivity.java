/*
 * Builds the settings screen and wires each row to an external destination or another screen.
 * onCreate sets the layout and starts a background count of saved videos, but only when every
 * permission from Constants.getPermissionList is granted, then calls initView to find views and
 * attach listeners. Most row handlers log a named analytics event through Methods.setFirebaseEvent
 * and start an intent. Many of them catch a failed launch and show a toast or retry with a second
 * target. GetVideoFiles scans the output directory off the main thread and writes its count into
 * tvTotalCollection, which initView has already found by the time the result is posted.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.pribelio.R;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import java.util.Arrays;

public class SettingActivity extends AppCompatActivity {

    ImageView backImg;
    TextView videoNameTxt;
    LinearLayout llMyVideo, llLikeOnFb, llRateApp, llShareApp, llLikeOnInsta,llSoundDash,llSnotification,llPrivacyPolicy,llContacctUsNav;

    TextView tvTotalCollection,txtVerstion;

    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Assigned before the permission check on the next line, because hasPermissions skips
        // every check and returns true when mContext is null.
        mContext = SettingActivity.this;

        // When any permission is missing the task never runs, so tvTotalCollection keeps whatever
        // text the layout gives it.
        if (hasPermissions(Constants.getPermissionList()))
        {
            // Started before initView, yet onPostExecute is delivered on the main thread only
            // after onCreate returns, so tvTotalCollection has been found by then.
            new GetVideoFiles(SettingActivity.this).execute();
        }


        initView();
    }

    public void initView() {

        backImg = findViewById(R.id.backImg);
        videoNameTxt = findViewById(R.id.videoNameTxt);
        llMyVideo = findViewById(R.id.llMyVideo);

        llSoundDash=findViewById(R.id.llSoundDash);
        llSnotification=findViewById(R.id.llSnotification);

        llShareApp = findViewById(R.id.llShareApp);
        llRateApp = findViewById(R.id.llRateApp);
        llLikeOnFb = findViewById(R.id.llLikeOnFb);
        llLikeOnInsta = findViewById(R.id.llLikeOnInsta);
        llPrivacyPolicy=findViewById(R.id.llPrivacyPolicy);
        llContacctUsNav=findViewById(R.id.llContacctUsNav);
        tvTotalCollection = findViewById(R.id.tvTotalCollection);
        txtVerstion=findViewById(R.id.txtVerstion);

        videoNameTxt.setText("Settings");

        // These two rows are hidden on this screen, and initView attaches no listeners to them.
        llSoundDash.setVisibility(View.GONE);
        llSnotification.setVisibility(View.GONE);

        txtVerstion.setText(Methods.getVersion(mContext));

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        llMyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.setFirebaseEvent(mContext,"click_my_creation");
                Intent intent = new Intent(mContext, MyCreationActivity.class);
                startActivity(intent);
            }
        });


        llShareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMyApp();

            }
        });

        llRateApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // startActivity throws when nothing can open the store link; the catch turns that
                // into a toast instead of a crash.
                try {
                    Methods.setFirebaseEvent(mContext,"click_rateus");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.videostatusmaker"));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "Unable to Connect Try Again...", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        });

        llLikeOnFb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goFacebook();
            }
        });

        llLikeOnInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Methods.setFirebaseEvent(mContext,"click_insta");
                gotoinstapage(mContext);
            }
        });


        llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPrivacyPolicy();
            }
        });

        llContacctUsNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Used only as a selector: with a bare mailto: URI it limits the chooser to
                    // email apps, while the ACTION_SEND intent below carries the recipient and
                    // subject.
                    Intent intent=new Intent(Intent.ACTION_SENDTO);
                    intent.setData(Uri.parse("mailto:"));

                    Intent email=new Intent(Intent.ACTION_SEND);
                    email.putExtra(Intent.EXTRA_EMAIL,new String[]{"support@videostatus.example"});

                    email.putExtra(Intent.EXTRA_SUBJECT,"Video Status Maker Inquiry");
                    email.setSelector(intent);

                    // Failures here are only logged, so the user sees nothing if no email app is
                    // present.
                    startActivity(Intent.createChooser(email,"Send email..."));

                }catch (Exception e)
                {
                e.printStackTrace();
                }
            }
        });
    }


    /**
     * Opens the Instagram profile in the Instagram app first. If no activity matches that package,
     * it retries with a plain view intent that any browser can take. If that also fails, it does
     * nothing. Being static, it needs only a Context.
     */
    public static void gotoinstapage(Context context) {
        Uri uri = Uri.parse("https://www.instagram.com/example_video_status_maker/");
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
        instagramIntent.setPackage("com.instagram.android");

        try {
            context.startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            // Instagram app missing: fall back to any viewer
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }catch (Exception ex){

            }

        }
    }

    public void goFacebook() {
        try {
            Methods.setFirebaseEvent(mContext,"click_facebook");
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000")));
        } catch (Exception e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://m.me/example.video.status.maker/")));
            } catch (Exception e1) {
                Toast.makeText(mContext, "No Application Found to Open", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shares plain text made of the share_text resource, a blank line and the store link. It goes
     * through a chooser titled with the app name and uses request code 100.
     */
    public void shareMyApp() {
        Methods.setFirebaseEvent(mContext,"click_shareapp");
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text) + "\n\n" +
                "https://play.google.com/store/apps/details?id=com.example.videostatusmaker");
        startActivityForResult(Intent.createChooser(intent, mContext.getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Opens the URI held in the privacy_policy string resource. Any failure, including no app for
     * its scheme, shows a toast.
     */
    public void goPrivacyPolicy() {
        try {
            Methods.setFirebaseEvent(mContext,"click_privacy");
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(getResources().getString(R.string.privacy_policy)));
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(mContext, "NO App Found to Open", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns false at the first permission that is not granted. It returns true without checking
     * below API 23, when mContext is null or when the array is null, and an empty array also
     * yields true.
     */
    private boolean hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mContext != null
                && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    // Counts saved videos larger than 1 KB in the output directory
    private class GetVideoFiles extends AsyncTask<Void, Void, Void> {

        /**
         * Incremented on the background thread in doInBackground and read on the main thread in
         * onPostExecute. AsyncTask orders these calls, so the final value is what gets shown.
         */
        int count = 0;
        /**
         * Used only to post the result to the UI thread; when null, the result is dropped.
         */
        Activity activity;

        GetVideoFiles(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... params) {

            // The directory is created if absent, but the mkdirs result is not checked. If it
            // still cannot be listed, listFiles returns null and count stays 0.
            java.io.File f = new java.io.File(Methods.getOutputDirectory(mContext) + "/");

            if (!f.exists()) {
                f.mkdirs();
            }

            java.io.File[] files = f.listFiles();

            if (files != null)
                Arrays.sort(files, VideosActivity.INSTANCE);

            if (files != null) {
                try {
                    for (java.io.File file : files) {

                        // A file counts only if Constants.getFileTypeVideo accepts its path and it
                        // is larger than 1024 bytes. A 1024-byte file is skipped, while a
                        // 1025-byte file counts.
                        if (Constants.getFileTypeVideo(file.getPath())) {
                            if (file.length() > 1024) {
                                count++;

                            }
                        }
                    }
                } catch (Exception e) {

                    // An exception mid-loop stops the scan, leaving count at the files counted so
                    // far.
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Shown as a decimal string, so an empty or unlistable directory displays
                        // 0.
                        tvTotalCollection.setText("" + count);
                    }
                });
            }

        }
    }
}
