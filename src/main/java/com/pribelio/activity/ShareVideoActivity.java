/*
 * Previews an exported video in a looping player and offers ways to share it. onCreate reads a
 * serialized TemplateDetails from the "template" extra and turns its video path into a
 * FileProvider content URI used by every share row. It may post a play-count update to the server,
 * then preloads an interstitial ad, sets up views and starts the preview. The player, the
 * isPlaying flag and the ad reference are shared across handlers: preview taps toggle isPlaying,
 * share taps force it false and pause, and the home button shows the ad if one has loaded, with
 * the ad callbacks then opening HomeActivity. Playback stops in onStop, and the player is released
 * when the activity finishes or is destroyed.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pribelio.R;
import com.pribelio.custominterface.AsyncTaskCompleteListener;
import com.pribelio.model.TemplateDetails;
import com.pribelio.networking.HttpRequester;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class ShareVideoActivity extends AppCompatActivity implements View.OnClickListener, AsyncTaskCompleteListener {
    Activity activity;
    ImageView backImg,imgHome;
    RelativeLayout rlCreate;
    TextView videoNameTxt;
    private LinearLayout llWhatsapp;
    private LinearLayout llInstagram;
    private LinearLayout llFacebook;
    private LinearLayout llOther;
    private LinearLayout llySaveVideo;
    private InterstitialAd mInterstitialAd;
    Intent intent;
    Uri uri;
    private TemplateDetails templateDetails;
    ConstraintLayout clmainvideo;
    CardView cvmain;
    String root = Constants.getDirectory("Template");
    private SimpleExoPlayer videoPlayer;
    private String sampleUrl = "https://statusapps.example/Sample/output.mp4";
    TextView txtTaptoPreview;
    /**
     * Starts true so initializePlayer begins playback at once; preview taps flip it and share taps
     * set it false.
     */
    boolean isPlaying = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_share_view);
        try {
            // Keeps the display awake while the preview plays; a failure here is only logged.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity = ShareVideoActivity.this;
        // Must be read before the URI below, initView and buildMediaSource, all of which use its
        // fields.
        templateDetails = (TemplateDetails) getIntent().getSerializableExtra("template");

        uri = FileProvider.getUriForFile(this, "com.storyly.videostatusmaker.provider", new File(templateDetails.getVideoUrl()));

        // The flag defaults to true when the extra is absent. The count is therefore updated
        // unless the caller passes false or the template has no id.
        boolean export = getIntent().getBooleanExtra("export",true);
        if (export && templateDetails != null && templateDetails.getId() != null)
        updateVideoCount(templateDetails.getId());
        initFullAd();
        initView();
        initializePlayer();
    }

    /**
     * Finishing after starting HomeActivity removes this screen from the back stack, so back from
     * home does not return here.
     */
    void openHomeScreen()
    {
        Intent intent = new Intent(ShareVideoActivity.this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Loads asynchronously, so mInterstitialAd stays null until onAdLoaded. A home tap before
     * that, or after a failed load, goes straight to HomeActivity. The ad unit string is read
     * through the activity field, so this must run after onCreate assigns it.
     */
    void initFullAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(ShareVideoActivity.this,activity.getString(R.string.admob_home_button_full_ad), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");

                // Both the dismiss callback and the failed-to-show callback call openHomeScreen,
                // so a home tap leads home whether or not the ad appears.
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.d("TAG", "The ad was dismissed.");
                        openHomeScreen();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("TAG", "The ad failed to show.");
                        openHomeScreen();
                    }

                    // Clearing the reference once the ad is shown means each loaded ad is shown at
                    // most once, and any later home tap opens home directly.
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // On a failed load the reference stays null and this class makes no retry.
                mInterstitialAd = null;
            }
        });
    }

    private void initView() {
        backImg = findViewById(R.id.backImg);
        imgHome = findViewById(R.id.imgHome);
        rlCreate = findViewById(R.id.createRL);
        videoNameTxt = findViewById(R.id.videoNameTxt);
        llySaveVideo = findViewById(R.id.llySaveVideo);
        clmainvideo = findViewById(R.id.clmainvideo);
        cvmain = findViewById(R.id.cvmain);
        txtTaptoPreview = findViewById(R.id.txtTaptoPreview);
        videoNameTxt.setText(templateDetails.getName());

        imgHome.setVisibility(View.VISIBLE);
        txtTaptoPreview.setVisibility(View.GONE);

        // Copies the current constraints, then changes only the card's aspect ratio to the
        // template's width:height. A 1080 by 1920 template, for example, gives "1080:1920", so the
        // preview keeps the video's shape.
        ConstraintSet set = new ConstraintSet();
        set.clone(clmainvideo);
        set.setDimensionRatio(cvmain.getId(), templateDetails.getWidth() + ":" + templateDetails.getHeight());
        set.applyTo(clmainvideo);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each tap on the overlay flips isPlaying and applies it, so a paused preview resumes on
        // the next tap.
        findViewById(R.id.viewall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isPlaying = !isPlaying;
                playPauseVideo(isPlaying);
            }
        });

        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback is paused before the ad covers the screen or the activity is left.
                videoPlayer.pause();

                if (mInterstitialAd != null) {
                    mInterstitialAd.show(activity);
                } else {
                    openHomeScreen();
                }
            }
        });

        llWhatsapp =  findViewById(R.id.llWhatsapp);
        llInstagram =  findViewById(R.id.llInstagram);
        llFacebook =  findViewById(R.id.llFacebook);
        llOther =  findViewById(R.id.llOther);

        // All four share rows route through onClick(View), which tells them apart by view id.
        llWhatsapp.setOnClickListener(this);
        llInstagram.setOnClickListener(this);
        llFacebook.setOnClickListener(this);
        llOther.setOnClickListener(this);
    }

    /**
     * Starts or pauses the player according to the flag, and in both cases hides the pause control
     * and the tap-to-preview hint.
     */
    private void playPauseVideo(boolean isPlaying) {

        if (isPlaying) {
            videoPlayer.play();
            findViewById(R.id.exo_pause).setVisibility(View.GONE);
            findViewById(R.id.txtTaptoPreview).setVisibility(View.GONE);
        } else {
            videoPlayer.pause();
            findViewById(R.id.exo_pause).setVisibility(View.GONE);
            findViewById(R.id.txtTaptoPreview).setVisibility(View.GONE);
        }
    }

    /**
     * Builds the player and binds it to the view if that view exists. The source is wrapped in
     * LoopingMediaSource so the preview repeats endlessly, and playback starts only if isPlaying
     * is true. Any exception is logged and leaves videoPlayer unprepared or null, which is why
     * later calls check for null.
     */
    private void initializePlayer() {
        try {
            videoPlayer = new SimpleExoPlayer.Builder(ShareVideoActivity.this).build();

            PlayerView pv_video_player = findViewById(R.id.pv_video_player);
            if (pv_video_player != null) {
                pv_video_player.setPlayer(videoPlayer);
            }

            MediaSource mediaSource = buildMediaSource();
            if (mediaSource != null && videoPlayer != null) {
                videoPlayer.prepare(new LoopingMediaSource(mediaSource));
            }

            if (videoPlayer != null && isPlaying)
                videoPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private MediaSource buildMediaSource() {

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(ShareVideoActivity.this, "sample");
        // A bare path parses to a URI with no scheme, which DefaultDataSource reads as a local
        // file; the factory's user agent "sample" applies only to network reads.
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(templateDetails.getVideoUrl()));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Playback stops whenever the screen is hidden. The player is released only when the activity
     * is finishing, so a stop without finishing keeps the prepared player.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (videoPlayer != null)
            videoPlayer.setPlayWhenReady(false);
        if (isFinishing())
            releasePlayer();
    }

    /**
     * Reached from onStop when finishing and again from onDestroy.
     */
    private void releasePlayer() {
        if (videoPlayer != null)
            videoPlayer.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onClick(View v) {

        try {
            // Sharing pauses the preview; the next tap on it flips this to true and resumes playback.
            isPlaying=false;
            if (videoPlayer != null)
                videoPlayer.pause();
            switch (v.getId()) {
                case R.id.llWhatsapp:
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.setPackage("com.whatsapp");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), "Whatsapp not installed.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.llInstagram:
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.setPackage("com.instagram.android");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), "Instagram not installed.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.llFacebook:

                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.setPackage("com.facebook.katana");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(getApplicationContext(), "Facebook not installed.", Toast.LENGTH_LONG).show();
                    }
                    break;
                case R.id.llOther:
                    intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    startActivity(Intent.createChooser(intent, "Share to"));
                    break;

            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Writes the launcher background drawable as a quality-100 JPEG named shareimage.jpg into the
     * external cache, then shares it with a store-link text. Passing "Other" opens a chooser over
     * all apps. Any other value is treated as a package name, checked with isPackageExisted and
     * used to restrict the chooser, with a toast if it is not installed. Compression errors are
     * only logged, and the intent still points at the path.
     */
    public void share(String name) {
        String linkAppGoogleplay = "Download now " + getResources().getString(R.string.app_name)
                + ": \n" + "https://play.google.com/store/apps/details?id=" + "com.example.videostatusmaker";

        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_background);
        String imagePath = "";
        File f = new File(getExternalCacheDir() + "/" + "shareimage" + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(f);
            icon.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        imagePath = f.getPath();
        if (name.equals("Other")) {
            Uri imageUri = Uri.parse("file://" + imagePath);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            share.putExtra(Intent.EXTRA_TEXT, linkAppGoogleplay);
            share.setType("image/jpg");
            startActivity(Intent.createChooser(share, "Share with"));
        } else {
            if (isPackageExisted(name)) {
                Uri imageUri = Uri.parse("file://" + imagePath);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                share.putExtra(Intent.EXTRA_TEXT, linkAppGoogleplay);
                share.setType("image/jpg");
                share.setPackage(name);
                startActivity(Intent.createChooser(share, "Share with"));
            } else {
                Toast.makeText(getApplicationContext(), "This app is not installed on phone.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Uses getPackageInfo only as a probe: NameNotFoundException means the package is absent, and
     * the returned info is discarded.
     */
    public boolean isPackageExisted(String targetPackage) {
        try {
            PackageManager pm = activity.getPackageManager();
            pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Runs only when Methods.isNetworkConnected reports a connection. It sends the endpoint key
     * from Constants.Params.UPDATE_VIDEO_COUNT and the template id through HttpRequester with
     * service code 105 and this activity as listener. No reference to the requester is kept.
     */
    private void updateVideoCount(String id) {
        if (Methods.isNetworkConnected()) {

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("url", Constants.Params.UPDATE_VIDEO_COUNT);
            params.put("template_id", id);

            new HttpRequester(getApplicationContext(), Constants.POST, params, 105, ShareVideoActivity.this);
        }
    }

    /**
     * Responses, including the one for service code 105, arrive here and are not acted on.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {

    }
}
