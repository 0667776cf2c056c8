/*
 * Reads a TemplateDetails from the "template" extra, sizes the video card to the template's
 * width:height, and loops the preview video once a network is present. Create either starts
 * downloadTemplate at once or, for a template whose isPremium is "1" and that is not yet rewarded,
 * shows premiumDialog. The rewarded ad loaded at start then drives the flow through its callbacks,
 * with isRewarded as the switch they share. downloadTemplate streams the zip on a background
 * thread, posts progress and the outcome back with runOnUiThread, and opens CreateVideoActivity
 * only when the unzip reports success.
 */
package com.pribelio.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pribelio.AppPreferences;
import com.pribelio.databinding.DialogDownloadVideoProcessBinding;
import com.pribelio.databinding.DialogLayoutPremiumBinding;
import com.pribelio.databinding.LayoutTemplatePreviewBinding;
import com.pribelio.model.TemplateDetails;
import com.pribelio.utils.CacheDataSourceFactory;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;
import com.pribelio.utils.UnzipUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plays a template's preview. Create downloads the template's zip (a premium template first asks
 * for a rewarded ad), unzips it into the Template folder and opens the editor on it.
 */
public class TemplatePreviewActivity extends AppCompatActivity {

    private static final String TAG = "TemplatePreview";
    LayoutTemplatePreviewBinding binding;
    TemplateDetails templateDetails;
    /**
     * True when the "isNotification" extra is set; back then starts HomeActivity before finishing.
     */
    boolean isNotification = false;
    SimpleExoPlayer videoPlayer;
    /**
     * Flipped by each tap on the video, and used as the start state when the player is built.
     */
    boolean isPlaying = true;
    RewardedAd mRewardedAd;
    /**
     * Set when the user earns the reward or when no ad was loaded. It is never reset in this
     * activity, so later Create taps download without another ad.
     */
    boolean isRewarded = false;
    /**
     * Set by the download dialog's Cancel; the download thread stops at its next read.
     */
    volatile boolean isDownloadCancelled = false;
    Dialog downloadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LayoutTemplatePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        templateDetails = (TemplateDetails) getIntent().getSerializableExtra("template");
        isNotification = getIntent().getBooleanExtra("isNotification", false);

        binding.llyCustomActionBar.videoNameTxt.setText(templateDetails.getName());
        binding.llyCustomActionBar.backImg.setOnClickListener(v -> onBackPressed());
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.clmainvideo);
        // Width 1080 and height 1920, for example, give the ratio "1080:1920", so the card keeps
        // that portrait shape at any screen width.
        set.setDimensionRatio(binding.cvmain.getId(), templateDetails.getWidth() + ":" + templateDetails.getHeight());
        set.applyTo(binding.clmainvideo);

        binding.viewall.setOnClickListener(v -> {
            isPlaying = !isPlaying;
            if (videoPlayer != null) {
                videoPlayer.setPlayWhenReady(isPlaying);
            }
        });
        binding.createRL.setOnClickListener(v -> {
            // Calling equals on the literal "1" means a null isPremium counts as free.
            if ("1".equals(templateDetails.getIsPremium()) && !isRewarded) {
                premiumDialog();
            } else {
                downloadTemplate();
            }
        });
        binding.llyNoInternet.txtTryAgain.setOnClickListener(v -> checkInternet());
        // The ad is requested at start so it can be ready by the time Create is tapped.
        checkInternet();
        loadRewardAd();
    }

    private void checkInternet() {
        boolean connected = Methods.isNetworkConnected();
        binding.llyNoInternet.getRoot().setVisibility(connected ? View.GONE : View.VISIBLE);
        binding.clmainvideo.setVisibility(connected ? View.VISIBLE : View.GONE);
        // The null check keeps a later Try again from building a second player. Going offline
        // after the player exists only hides it.
        if (connected && videoPlayer == null) {
            initializePlayer();
        }
    }

    private void initializePlayer() {
        videoPlayer = new SimpleExoPlayer.Builder(this).build();
        binding.pvVideoPlayer.setPlayer(videoPlayer);
        CacheDataSourceFactory dataSourceFactory = new CacheDataSourceFactory(this, 100 * 1024 * 1024, 10 * 1024 * 1024);
        // LoopingMediaSource without a count repeats the preview without end.
        videoPlayer.prepare(new LoopingMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(templateDetails.getVideoUrl()))));
        videoPlayer.setPlayWhenReady(isPlaying);
    }

    private void loadRewardAd() {
        // The ad unit comes from AppPreferences. After a failed load mRewardedAd is null, which
        // premiumDialog treats as no ad.
        RewardedAd.load(this, AppPreferences.getGlRewardedPremium(this), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show starts a new load, and its onAdLoaded replaces
                        // mRewardedAd.
                        loadRewardAd();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The template unlocks only after a reward; otherwise a fresh ad is loaded.
                        mRewardedAd = null;
                        if (isRewarded) {
                            downloadTemplate();
                        } else {
                            loadRewardAd();
                        }
                    }
                });
            }
        });
    }

    /**
     * Yes shows the rewarded ad; when no ad could be loaded the template unlocks at once, as the
     * editor does for its watermark.
     */
    private void premiumDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogLayoutPremiumBinding premiumBinding = DialogLayoutPremiumBinding.inflate(getLayoutInflater());
        dialog.setContentView(premiumBinding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        premiumBinding.pbLoading.setVisibility(View.GONE);
        premiumBinding.cvNo.setOnClickListener(v -> dialog.dismiss());
        premiumBinding.imgClose.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes before the ad shows. The reward listener only sets isRewarded; the
        // download starts later in onAdDismissedFullScreenContent, once the ad has closed.
        premiumBinding.cvYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (mRewardedAd != null) {
                mRewardedAd.show(this, rewardItem -> isRewarded = true);
            } else {
                isRewarded = true;
                downloadTemplate();
            }
        });
        dialog.show();
    }

    /**
     * Downloads zip_url into the app's files folder with the progress dialog, then unzips it to
     * Constants.getDirectory("Template") + zipFileName + "/" and opens the editor.
     */
    private void downloadTemplate() {
        // Offline, checkInternet swaps in the no-internet view and nothing is downloaded.
        if (!Methods.isNetworkConnected()) {
            checkInternet();
            return;
        }
        // Reset here so a cancel from an earlier download cannot stop this one at its first read.
        isDownloadCancelled = false;
        downloadDialog = new Dialog(this);
        downloadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogDownloadVideoProcessBinding downloadBinding = DialogDownloadVideoProcessBinding.inflate(getLayoutInflater());
        downloadDialog.setContentView(downloadBinding.getRoot());
        // Back presses cannot dismiss the dialog, so its Cancel is the only way to stop early.
        downloadDialog.setCancelable(false);
        if (downloadDialog.getWindow() != null) {
            downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        downloadBinding.progressDownloadVideo.setMax(100);
        downloadBinding.progressDownloadVideo.setProgress(0);
        downloadBinding.btCancel.setOnClickListener(v -> {
            isDownloadCancelled = true;
            downloadDialog.dismiss();
        });
        downloadDialog.show();

        // For zipFileName "t1", the zip is written to the app's files folder as t1.zip and
        // unpacked to a location ending in t1/ under the Template directory.
        File zipFile = new File(getFilesDir(), templateDetails.getZipFileName() + ".zip");
        String location = Constants.getDirectory("Template") + templateDetails.getZipFileName() + File.separator;
        new Thread(() -> {
            boolean done = false;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(templateDetails.getZipUrl()).openConnection();
                // getContentLength returns -1 when the server sends no length; the bar then stays
                // at 0 for the whole download.
                int total = connection.getContentLength();
                try (InputStream input = connection.getInputStream(); FileOutputStream output = new FileOutputStream(zipFile)) {
                    byte[] buffer = new byte[8192];
                    long read = 0;
                    int len;
                    while (!isDownloadCancelled && (len = input.read(buffer)) != -1) {
                        output.write(buffer, 0, len);
                        read += len;
                        // read is a long, so read * 100 cannot overflow on large files. For
                        // example, 4,194,304 bytes read of 16,777,216 gives 25.
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        // percent is a fresh effectively final local for the UI lambda; one
                        // progress update is posted per read.
                        runOnUiThread(() -> downloadBinding.progressDownloadVideo.setProgress(percent));
                    }
                }
                // A cancel skips the unzip and leaves done false; the partial zip is deleted
                // below.
                if (!isDownloadCancelled) {
                    done = new UnzipUtil(zipFile.getAbsolutePath(), location).unzip();
                }
            } catch (Exception e) {
                Log.e(TAG, "download", e);
            }
            // The zip is deleted on every path, so only the unzipped folder remains.
            zipFile.delete();
            boolean success = done;
            runOnUiThread(() -> {
                // After a cancel the dialog is already closed and nothing else happens.
                if (isDownloadCancelled) {
                    return;
                }
                downloadDialog.dismiss();
                if (success) {
                    Intent intent = new Intent(this, CreateVideoActivity.class);
                    intent.putExtra("template", templateDetails);
                    startActivity(intent);
                } else {
                    // On failure the connectivity check runs. It shows the no-internet view only
                    // if the network is really gone; otherwise the screen stays as it was.
                    checkInternet();
                }
            });
        }).start();
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, back opens HomeActivity rather than only closing this
        // screen.
        if (isNotification) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops while paused; the player object is kept.
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player exists only if a network was present at some point, hence the null check;
        // release frees its resources.
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }
}
