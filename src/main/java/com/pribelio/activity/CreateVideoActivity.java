/*
 * Hosts the template editor screen: it loads a template's config, shows the rendered sample in a
 * looping ExoPlayer view, lets the user swap images, text and music, and renders the result with
 * FFmpeg. Edits come in from other screens as app-local broadcasts. These update shared fields and
 * raise flagChanges, and the preview and export buttons then build a command from those fields,
 * run it asynchronously and switch the player to the new file. flagExporting gates most editing
 * actions while a render runs, so each one either proceeds or first cancels the render. A rewarded
 * ad can turn off the watermark, after which the current video is rendered again. A separate
 * MediaPlayer, driven by two handlers, loops a chosen music window while the user trims it.
 */
package com.pribelio.activity;

import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_CANCEL;
import static com.arthenica.mobileffmpeg.Config.RETURN_CODE_SUCCESS;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.LogCallback;
import com.arthenica.mobileffmpeg.LogMessage;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pribelio.AppController;
import com.pribelio.R;
import com.pribelio.adapter.AdapterImageCreateList;
import com.pribelio.custominterface.OnImageItemSelected;
import com.pribelio.databinding.DialogChangeSoundBinding;
import com.pribelio.databinding.DialogEditSoundBinding;
import com.pribelio.model.ImagesModel;
import com.pribelio.model.TemplateDetails;
import com.pribelio.model.TextsModel;
import com.pribelio.utils.CommandModel2;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnImageItemSelected so the image strip adapter can call back here when a slot is
 * tapped.
 */
public class CreateVideoActivity extends AppCompatActivity implements OnImageItemSelected {

    ImageView backImg, imgMusic;
    ConstraintLayout clmainvideo;
    RelativeLayout rlExport;
    RelativeLayout llRemoveWatermarkTop;
    RelativeLayout llRemoveWatermark;
    /**
     * Separate from the video player: it plays only the music being trimmed in dialogCutMusic, and
     * the two runnables below loop it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * handler schedules runnable and handler_restart schedules runnable_restart; together they
     * form the trim-preview loop.
     */
    public Handler handler, handler_restart;
    String outputPath, basePath, zipFileName;
    /**
     * The same list instance is handed to the adapter and to the photo picker intent, so any
     * change made here in place must be followed by adapter notifications.
     */
    ArrayList<ImagesModel> imagesModels = new ArrayList<>();
    CommandModel2 commandModel;
    private RewardedAd mRewardedAd;

    RecyclerView rvImages;
    CardView cvmain;
    TextView videoNameTxt;

    private BroadcastReceiver brAudioFile;
    LottieAnimationView progressAnimationView;
    LottieAnimationView doneAnimation;
    private AdapterImageCreateList adapterImageList;
    private TemplateDetails templateDetails;
    private String sampleUrl = "";
    /**
     * Index of the last tapped image slot, -1 until a slot is tapped; it is forwarded to the photo
     * picker.
     */
    int selectedPosition = -1;
    String jsonFilePath = "";


    /**
     * flagChanges is raised by every audio, image or text edit and cleared after a successful
     * render; while it is true, the preview and export buttons render instead of reusing the
     * current file. flagExporting is true from the start of an FFmpeg run until it finishes, fails
     * or is cancelled.
     */
    public boolean flagChanges = false;
    private boolean flagExporting = false;
    private boolean isMusicChange = false;
    boolean isCreated = false;

    PlayerView player;
    private SimpleExoPlayer videoPlayer;
    private Activity mContext;
    /**
     * gap_end_value is the end of the chosen music window, in ms.
     */
    private long gap_end_value = 0, pause_dur = 0;

    /**
     * Starts true so the first sample plays on its own; after an image change it becomes false,
     * and changeVideo then starts playback of each newly loaded file.
     */
    private boolean isPlaying = true;
    /**
     * Set after the first successful render. It decides whether an unchanged export copies the
     * rendered file or renders again, and whether earning the reward triggers a re-render.
     */
    private boolean isExportedOnce = false;


    /**
     * Duration of the template's sample output in ms, used as the 100% mark for the render
     * progress bar.
     */
    private int video_total_dur = 0;
    /**
     * audioPath is empty while the template's own music is used; audioCuttedDur is the start
     * offset string passed to the command builder.
     */
    private String audioPath = "", audioCuttedDur = "";
    ProgressBar pbExportVideo;
    TextView tvPercent, tvCrafting, tvCrafting2;

    /**
     * Cleared once the reward is earned, or at once when no ad is loaded; it is passed to the
     * command builder on every render.
     */
    boolean keepwatermark = true;
    /**
     * Id of the last FFmpeg run; 0 means no run has started yet, and killExportProgress then skips
     * cancelling.
     */
    long executionId = 0;

    /**
     * Becomes true once the text editor sends values back; until then each render resets every
     * text's replaced value to its default.
     */
    boolean isTextChanged = false;
    ArrayList<TextsModel> textDataArray;
    View llexport;

    /**
     * Trim window values: audio_start_dur, seek_pos and audio_total_dur are in ms, while audio_gap
     * is the window length in seconds.
     */
    public long audio_start_dur = 0;
    private long audio_gap = 0, seek_pos = 0;
    public long audio_total_dur = 0;

    /**
     * Fires when a window of audio_gap seconds has played and schedules runnable_restart one
     * second later, so with audio_gap 15 the trim preview jumps back every 16 s.
     */
    public final Runnable runnable = new Runnable() {
        public void run() {
            handler_restart.removeCallbacks(runnable_restart);
            handler_restart.postDelayed(runnable_restart, 1000);
        }
    };

    /**
     * Seeks back to the window start and re-arms runnable, which closes the loop. Each post is
     * preceded by removeCallbacks, so only one copy of each runnable is pending and repeated
     * starts do not stack timers.
     */
    final Runnable runnable_restart = new Runnable() {

        public void run() {

            try {
                mediaPlayer.seekTo((int) audio_start_dur);
            } catch (Exception e) {
            }
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, audio_gap * 1000);

        }
    };

    /**
     * The order matters: templateDetails and jsonFilePath must be set before initView, whose
     * loadData reads the config. initializePlayer runs after initView because it attaches to the
     * player view found there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_create_video);
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mContext = this;
        mediaPlayer = new MediaPlayer();
        handler = new Handler();
        handler_restart = new Handler();
        // Expects a TemplateDetails extra named "template"; all the paths below and the layout
        // setup read from it.
        templateDetails = (TemplateDetails) getIntent().getSerializableExtra("template");
        commandModel = new CommandModel2();

        // All template files sit in one unpacked folder. output.mp4 is the sample that plays first
        // and the file exported as is when nothing changed and no watermark is needed; config.json
        // holds the images and texts.
        basePath = Constants.getDirectory("Template") + templateDetails.getZipFileName();
        sampleUrl = Constants.getDirectory("Template") + templateDetails.getZipFileName() + File.separator + "output.mp4";
        templateDetails.setVideoUrl(sampleUrl);
        jsonFilePath = Constants.getDirectory("Template") + templateDetails.getZipFileName() + File.separator + "config.json";

        initView();
        initializePlayer();
        findViewById(R.id.cv_edit_text).setVisibility(View.GONE);
        // Text editing is offered only when the template marks it with "1"; otherwise
        // textDataArray stays null and startExportingVideo skips the text reset.
        if (templateDetails.getHasText().equalsIgnoreCase("1")) {
            findViewById(R.id.cv_edit_text).setVisibility(View.VISIBLE);
            CommandModel2 commandModel2 = new CommandModel2();
            textDataArray = commandModel2.getTexts(jsonFilePath);
        }

        // Each render target gets a fresh timestamped name, such as Name_<millis>.mp4, so a new
        // run does not reuse the name of the file being played.
        outputPath = Methods.getAppDirectory(getApplicationContext()) + "/" + templateDetails.getName() + "_" + System.currentTimeMillis() + ".mp4";

        //copy watermark image
        if (hasPermissions()) {
            // Here the watermark image is copied only when storage permissions are already held;
            // startExportingVideo copies it again before every render.
            Constants.copyWatermarkImage(mContext);
        }

        loadRewardAd();

    }

    /**
     * Receives edits made on other screens. RECEIVER_NOT_EXPORTED limits delivery to broadcasts
     * sent from inside this app.
     */
    private void registerBroadCast() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.storyly.statusmaker.activity.BROADCAST_AUDIO_FILE");
        intentFilter.addAction("com.storyly.statusmaker.BR_NEW_IMAGE_CHANGE");

        brAudioFile = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent == null)
                    return;
                // An audio pick carries the path, the cut offset string, the window start and end
                // in ms, and a title. audio_total_dur is read again from the new file so the trim
                // dialog's range fits it.
                if (intent.getAction().equals("com.storyly.statusmaker.activity.BROADCAST_AUDIO_FILE")) {
                    if (intent.hasExtra("audio_path")) {
                        audioPath = intent.getStringExtra("audio_path");
                        // The new track is only taken if its file exists. seek_pos and
                        // gap_end_value arrive in ms.
                        if (audioPath != null && new File(audioPath).exists()) {
                            tvCrafting.setText(getString(R.string.video_export_text));
                            tvCrafting2.setText("Preparing Your Video.");
                            audioCuttedDur = intent.getStringExtra("audio_cut_value");
                            seek_pos = intent.getLongExtra("seek_pos", 0);
                            gap_end_value = intent.getLongExtra("gap_end_value", 0);
                            String audioTitleTxt = intent.getStringExtra("audio_title");

                            audio_total_dur = Constants.getAudioDuration(mContext, audioPath);
                            videoNameTxt.setText(audioTitleTxt);
                            videoNameTxt.setSelected(true);
                            flagChanges = true;
                        } else {
                            Toast.makeText(mContext, "Audio file does not exits", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (intent != null && intent.getAction().equals("com.storyly.statusmaker.BR_NEW_IMAGE_CHANGE")) {
                    flagChanges = true;
                    // The image picker and the text editor share one action; the IsTextPicker
                    // extra tells them apart.
                    if (!intent.getBooleanExtra("IsTextPicker", false)) {
                        ArrayList<ImagesModel> imageModelArrayList = (ArrayList<ImagesModel>) intent.getSerializableExtra("imagesModels");
                        // The list is cleared and refilled in place rather than replaced, because
                        // the adapter holds this same instance; each insert is announced so the
                        // strip redraws.
                        imagesModels.clear();
                        adapterImageList.notifyDataSetChanged();
                        try {
                            if (adapterImageList != null && imageModelArrayList != null) {
                                for (int i = 0; i < imageModelArrayList.size(); i++) {
                                    imagesModels.add(imageModelArrayList.get(i));
                                    adapterImageList.notifyItemInserted(i);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isPlaying = false;
                    } else {
                        try {
                            isTextChanged = true;
                            textDataArray = (ArrayList<TextsModel>) intent.getSerializableExtra("TextValues");
                            isCreated = false;
                            tvCrafting.setText(getString(R.string.video_export_text));
                            tvCrafting2.setText("Preparing Your Video.");
                        } catch (Exception e) {

                        }
                    }
                }
            }
        };
        ContextCompat.registerReceiver(this, brAudioFile, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Sends the current text list so the editor starts from the latest values; the edited list
     * comes back through the image-change broadcast with IsTextPicker set.
     */
    private void openTextEditor() {
        Intent intent = new Intent(mContext, TextEditorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TextJSON", textDataArray);
        startActivity(intent);
    }

    /**
     * loadData runs first because the adapter created below is bound to imagesModels.
     */
    private void initView() {
        loadData();

        imgMusic = findViewById(R.id.imgMusic);
        llexport = findViewById(R.id.llexport);
        tvPercent = findViewById(R.id.tvPercent);
        tvCrafting = findViewById(R.id.tvCrafting);
        tvCrafting2 = findViewById(R.id.tvCrafting2);

        pbExportVideo = findViewById(R.id.pbExportVideo);

        player = findViewById(R.id.pv_video_player);
        backImg = findViewById(R.id.backImg);
        videoNameTxt = findViewById(R.id.videoNameTxt);
        videoNameTxt.setText(templateDetails.getName());
        videoNameTxt.setSelected(true);
        rvImages = findViewById(R.id.rvImages);
        cvmain = findViewById(R.id.cvmain);
        clmainvideo = findViewById(R.id.clmainvideo);
        llRemoveWatermark = findViewById(R.id.removewatermark);
        llRemoveWatermarkTop = findViewById(R.id.removewatermarkTopbar);
        pbExportVideo.setProgress(0);
        tvPercent.setText("0%");

        // Sizes the preview card to the template's aspect ratio; for example, width 1080 and
        // height 1920 give the ratio string "1080:1920".
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(clmainvideo);
        constraintSet.setDimensionRatio(cvmain.getId(), templateDetails.getWidth() + ":" + templateDetails.getHeight());
        constraintSet.applyTo(clmainvideo);
        // Music can be changed only when the template flag is "1". A tap opens the music list when
        // no custom track is set and the change-music dialog otherwise; during a render it first
        // asks to cancel the render.
        if (templateDetails.getIsMusicChange() != null && templateDetails.getIsMusicChange().equalsIgnoreCase("1")) {
            videoNameTxt.setText("Change Music");
            imgMusic.setVisibility(View.VISIBLE);

            videoNameTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (audioPath.equals("") || flagExporting) {
                        if (!flagExporting)
                            openMusicSelectionActivity();
                        else
                            confirmCancelExportAndSelectAudio();
                    } else {
                        if (!flagExporting)
                            dialogChangeMusic();
                        else
                            confirmCancelExportAndSelectAudio();
                    }
                }
            });

        }

        llRemoveWatermark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removewatermarkDialog();
            }
        });

        llRemoveWatermarkTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removewatermarkDialog();
            }
        });


        // With unrendered edits this renders a preview; with none it toggles playback. Taps are
        // ignored while a render runs.
        findViewById(R.id.viewall).setOnClickListener(v -> {
            if (flagChanges && !flagExporting) {
                startExportingVideo("preview");
            } else {
                if (!flagExporting) {
                    if (videoPlayer.isPlaying()) {
                        pauseVideo();
                    } else {
                        playVideo();
                    }
                }
            }
        });

        findViewById(R.id.cv_edit_text).setOnClickListener(v -> {
            pauseVideo();
            if (!flagExporting) {
                openTextEditor();
            } else {
                confirmCancelExportAndSelectText();
            }
        });

        adapterImageList = new AdapterImageCreateList(this, imagesModels, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvImages.setLayoutManager(linearLayoutManager);
        rvImages.setAdapter(adapterImageList);

        rlExport = findViewById(R.id.exportRL);
        rlExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When no render is running, the branches are as follows. Pending edits render and
                // export. An unchanged template that was never rendered is rendered if it still
                // needs the watermark; otherwise its sample file is copied to the gallery as is.
                // An already rendered video is copied after 200 ms, and then the share screen
                // opens.
                if (Methods.isReadWritePermitted(getApplicationContext(), Constants.getPermissionList())) {
                    if (flagChanges && !flagExporting) {
                        startExportingVideo("export");
                    } else {
                        if (!flagExporting) {
                            if (flagChanges) {
                                startExportingVideo("export");
                            } else {
                                if (!isExportedOnce) {
                                    if (keepwatermark) {
                                        flagExporting = true;
                                        startExportingVideo("export");
                                    } else {
                                        flagChanges = false;
                                        saveVideo(templateDetails.getVideoUrl());

                                        outputPath = Methods.getAppDirectory(getApplicationContext()) + "/" + templateDetails.getName() + "_" + System.currentTimeMillis() + ".mp4";

                                        startActivity(new Intent(CreateVideoActivity.this, ShareVideoActivity.class).putExtra("template", templateDetails));
                                    }
                                } else {

                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            flagChanges = false;
                                            // saveVideo returns the source path when the copy
                                            // fails, so the old file is deleted only when a
                                            // separate copy exists.
                                            String videoPath = saveVideo(templateDetails.getVideoUrl());
                                            changeVideo(videoPath);
                                            if (!videoPath.equals(templateDetails.getVideoUrl()) && new File(templateDetails.getVideoUrl()).exists()) {
                                                new File(templateDetails.getVideoUrl()).delete();
                                            }
                                            templateDetails.setVideoUrl(videoPath);
                                            outputPath = Methods.getAppDirectory(getApplicationContext()) + "/" + templateDetails.getName() + "_" + System.currentTimeMillis() + ".mp4";
                                            Intent intent = new Intent(CreateVideoActivity.this, ShareVideoActivity.class);
                                            intent.putExtra("template", templateDetails);
                                            startActivity(intent);
                                        }
                                    }, 200);
                                }
                            }
                        }
                    }
                } else {
                    // Without permissions a request is made; onRequestPermissionsResult starts the
                    // export when request code 1003 comes back granted.
                    Methods.requestReadWritePermission(CreateVideoActivity.this);
                }

            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        registerBroadCast();
    }

    /**
     * audio_gap is the seconds part of the video length within its minute. For example, 75,500 ms
     * gives 1 minute and 75 seconds, so audio_gap is 75 - 60 = 15. The music list receives this
     * value.
     */
    private void openMusicSelectionActivity() {
        long milliSecond = videoPlayer.getDuration();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliSecond);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliSecond);
        audio_gap = seconds - TimeUnit.MINUTES.toSeconds(minutes);

        Intent intent = new Intent(mContext, MusicListActivity.class);
        intent.putExtra("audio_gap", audio_gap);
        startActivity(intent);
    }

    /**
     * Loads one rewarded ad into mRewardedAd, or sets it to null on failure. A shown rewarded ad
     * is single-use, so a fresh one is loaded after a failed show or after a dismissal without the
     * reward.
     */
    private void loadRewardAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, mContext.getString(R.string.admob_remove_watermark), adRequest, new RewardedAdLoadCallback() {
            private String TAG = "rewardAd";

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d(TAG, loadAdError.getMessage());
                mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedAd = rewardedAd;
                Log.d(TAG, "Ad was loaded.");
                mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "Ad was shown.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.d(TAG, "Ad failed to show.");
                        loadRewardAd();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed.
                        Log.d(TAG, "Ad was dismissed.");
                        // The reward has already cleared keepwatermark, so the video is rendered
                        // again without the watermark when there is something to re-render. When
                        // neither flag holds, the sample is still current and the export button
                        // copies it as is.
                        if (!keepwatermark) {
                            mRewardedAd = null;
                            if (isExportedOnce || flagChanges) {
                                startExportingVideo("preview");
                            }
                        } else {
                            loadRewardAd();
                        }
                    }
                });
            }
        });
    }

    /**
     * The reward callback only flips keepwatermark and hides both watermark buttons; the re-render
     * is left to the dismissal callback set in loadRewardAd.
     */
    private void showRewardAd() {
        if (mRewardedAd != null) {
            mRewardedAd.show(mContext, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    keepwatermark = false;
                    llRemoveWatermark.setVisibility(View.GONE);
                    llRemoveWatermarkTop.setVisibility(View.GONE);
                }
            });
        } else {
            keepwatermark = false;
            llRemoveWatermark.setVisibility(View.GONE);
            llRemoveWatermarkTop.setVisibility(View.GONE);
            // With no ad there is no dismiss callback, so the re-render it would start runs here.
            if (isExportedOnce || flagChanges)
                startExportingVideo("preview");
        }
    }

    /**
     * Opening the offer cancels a running render without asking, and shows the play control again
     * because startExportingVideo hid it.
     */
    public void removewatermarkDialog() {

        pauseVideo();
        if (flagExporting) {
            killExportProgress();
            findViewById(R.id.exo_play).setVisibility(View.VISIBLE);

        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_remove_watermark);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();


        ImageView imgCloseDialog = dialog.findViewById(R.id.imgClose);
        RelativeLayout rlyRemove = dialog.findViewById(R.id.rlyRemove);

        imgCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cv_no).setOnClickListener(v -> dialog.dismiss());

        rlyRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showRewardAd();
            }
        });

    }

    /**
     * During a render, leaving must be confirmed. Otherwise the file at outputPath is deleted
     * before leaving, which after a preview render is the previewed file. Exceptions are only
     * logged, so leaving still goes ahead.
     */
    @Override
    public void onBackPressed() {
        if (flagExporting) {
            exitScreen();
        } else {
            try {
                new File(outputPath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onBackPressed();
        }
    }

    /**
     * Yes cancels the run, deletes its output and leaves through the superclass back handler;
     * close and cancel only dismiss the dialog.
     */
    private void exitScreen() {

        try {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_edit_video_page);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();

            ImageView imgCloseDialog = dialog.findViewById(R.id.imgClose);
            Button btnYes = dialog.findViewById(R.id.btnYes);

            btnYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    flagChanges = false;
                    killExportProgress();
                    new File(outputPath).delete();
                    CreateVideoActivity.super.onBackPressed();
                }
            });

            imgCloseDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when every permission in the list is granted; an empty list yields true.
     */
    private boolean hasPermissions() {
        for (String permission : Constants.getPermissionList()) {
            if (ActivityCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing until a run has started. Cancelling makes FFmpeg report RETURN_CODE_CANCEL to
     * the callback in exportVideo, which for previews marks the edits as pending again.
     */
    private void killExportProgress() {

        try {
            if (executionId != 0) {
                FFmpeg.cancel(executionId);
                tvPercent.setText("0%");
                pbExportVideo.setProgress(0);
                llexport.setVisibility(View.GONE);
                flagExporting = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Both playVideo and pauseVideo hide the exo_pause control view and call the ExoPlayer
     * instance directly.
     */
    private void playVideo() {
        videoPlayer.play();
        findViewById(R.id.exo_pause).setVisibility(View.GONE);

    }

    private void pauseVideo() {
        findViewById(R.id.exo_pause).setVisibility(View.GONE);
        videoPlayer.pause();

    }

    /**
     * Prepares the inputs for a render. Slots the user never filled fall back to the template's
     * bundled image, and unless text was edited, each text's replaced value is reset to its
     * default, so every slot and text has a value for the command builder.
     */
    private void startExportingVideo(String type) {
        findViewById(R.id.exo_play).setVisibility(View.GONE);
        //copy watermark image
        Constants.copyWatermarkImage(mContext);

        for (int i = 0; i < imagesModels.size(); i++) {
            if (imagesModels.get(i).getImagePath().equals("")) {
                imagesModels.get(i).setImagePath(imagesModels.get(i).getImgPath());
            }
        }

        if (!isTextChanged && textDataArray != null) {
            for (int i = 0; i < textDataArray.size(); i++) {
                textDataArray.get(i).setReplaced_value(textDataArray.get(i).getValue());
            }
        }

        pbExportVideo.setProgress(0);
        tvPercent.setText("0%");
        // Removes any file at the old target, then picks a new timestamped target for this run.
        if (new File(outputPath).exists()) {
            new File(outputPath).delete();
        }
        outputPath = Methods.getAppDirectory(getApplicationContext()) + "/" + templateDetails.getName() + "_" + System.currentTimeMillis() + ".mp4";
        exportVideo(type);
    }

    /**
     * Makes sure a folder named by Constants.getDirectory("Template") exists under the app's
     * private files directory, then returns that directory string itself, which loadData puts in
     * front of each image path.
     */
    private String getZipDirectoryPath(Context context) {

        String zipPath = context.getFilesDir().getAbsolutePath();
        File zipDirectory = new File(zipPath + File.separator + Constants.getDirectory("Template"));
        if (!zipDirectory.exists()) {
            zipDirectory.mkdirs();
        }
        return Constants.getDirectory("Template");

    }

    /**
     * Builds one ImagesModel per entry in the config's image array. w and h are kept as strings,
     * imgPath points at the bundled image in the template folder, and imagePath is left empty as
     * the unreplaced marker that startExportingVideo fills. A parse error stops the loop and keeps
     * the entries read so far.
     */
    void loadData() {
        try {
            JSONArray imagesJsonArray = commandModel.getImagesArray(jsonFilePath);

            if (imagesJsonArray != null && imagesJsonArray.length() > 0) {
                for (int i = 0; i < imagesJsonArray.length(); i++) {
                    JSONObject object = imagesJsonArray.getJSONObject(i);

                    ImagesModel model = new ImagesModel();
                    model.setHeight(object.optString("h"));
                    model.setWidth(object.optString("w"));
                    String imgName = object.optString("name");
                    model.setImgPath(getZipDirectoryPath(mContext) + templateDetails.getZipFileName() + File.separator + imgName);
                    model.setImagePath("");
                    model.setImgName(imgName);
                    imagesModels.add(model);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turns config placeholders into FFmpeg terms; for example, "{pythono}" becomes "overlay" and
     * "{pythoncomplex}" becomes "filter_complex". All other text is left unchanged.
     */
    private String replaceKeyWords(String command) {
        command = command.replace("{pythoncomplex}", "filter_complex");
        command = command.replace("{pythonmerge}", "alphamerge");
        command = command.replace("{pythono}", "overlay");
        command = command.replace("{pythonz}", "zoom");
        command = command.replace("{pythonf}", "fade");
        return command;

    }

    /**
     * Stops and rewinds the player so the old file stops playing before a new source is prepared.
     */
    public void resetPlayer() {
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.seekTo(0);
        }
    }

    /**
     * Wraps the file in a LoopingMediaSource so the video repeats; playback is forced on only when
     * isPlaying is false.
     */
    public void changeVideo(String path) {
        if (player == null)
            return;
        MediaSource mediaSource = buildMediaSource(path);
        if (mediaSource != null && videoPlayer != null)
            videoPlayer.prepare(new LoopingMediaSource(mediaSource));

        if (videoPlayer != null && !isPlaying) {
            videoPlayer.setPlayWhenReady(true);
        }
    }

    /**
     * Attaches the player to the view and loads the sample output; because isPlaying is still true
     * at startup, playback begins once the player is ready.
     */
    private void initializePlayer() {
        try {
            videoPlayer = new SimpleExoPlayer.Builder(this).build();
            if (player != null) {
                player.setPlayer(videoPlayer);
            }
            MediaSource mediaSource = buildMediaSource(sampleUrl);
            if (mediaSource != null && videoPlayer != null)
                videoPlayer.prepare(new LoopingMediaSource(mediaSource));
            if (videoPlayer != null && isPlaying)
                videoPlayer.setPlayWhenReady(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A plain file path parses to a Uri with no scheme, which the default data source reads as a
     * local file.
     */
    private MediaSource buildMediaSource(String url) {
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "sample");
        ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        return factory.createMediaSource(Uri.parse(url));
    }

    /**
     * Builds the full FFmpeg command from the template folder, the config, the chosen images and
     * texts, the watermark flag and the music choice, then runs it asynchronously. The run id is
     * kept so the run can be cancelled.
     */
    private void exportVideo(final String type) {

        llexport.setVisibility(View.VISIBLE);
        String cmd = commandModel.getCommand(mContext, basePath, jsonFilePath, outputPath, imagesModels, textDataArray, keepwatermark, audioPath, audioCuttedDur);
        flagExporting = true;
        video_total_dur = Constants.getAudioDuration(mContext, sampleUrl);
        try {
            // The log and statistics callbacks are set again on every render, so each call
            // replaces the ones set before.
            Config.enableLogCallback(new LogCallback() {
                @Override
                public void apply(LogMessage message) {
                    Log.e(Config.TAG, message.getText());
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(final Statistics statistics) {
                Log.e(Config.TAG, String.format("frame: %d, time: %d", statistics.getVideoFrameNumber(), statistics.getTime()));

                if (statistics == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Percent is time × 100 / total, rounded half up: 4,500 ms of a 15,000 ms
                        // video gives 30. Values of 5 or less, and of 100 or more, are not shown,
                        // so the bar shows only 6 to 99 before the finish callback resets it.
                        int timeInMilliseconds = statistics.getTime();
                        if (timeInMilliseconds > 0 && (video_total_dur != 0)) {
                            final String value = new BigDecimal(timeInMilliseconds)
                                    .multiply(new BigDecimal(100))
                                    .divide(new BigDecimal(video_total_dur), 0, BigDecimal.ROUND_HALF_UP).toString();
                            if (Integer.parseInt(value) > 5 && Integer.parseInt(value) < 100) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvPercent.setText(value + "%");
                                        pbExportVideo.setProgress(Integer.parseInt(value));
                                    }
                                });
                                pbExportVideo.setProgress(Integer.parseInt(value));
                            }
                            Log.e("FFMPEG>>>", String.format("Encoding video: %% %s", value));

                        }
                    }
                });
            }

        });
        Log.i("ffmpef Command", cmd);

        executionId = FFmpeg.executeAsync(cmd, new ExecuteCallback() {

            @Override
            public void apply(final long executionId, final int returnCode) {
                // On every outcome, the progress panel is hidden and reset to 0%.
                tvPercent.setText("0%");
                pbExportVideo.setProgress(0);
                llexport.setVisibility(View.GONE);
                // On success, the new file becomes the template's video and a watermarked result
                // shows the top remove-watermark button. After 200 ms the result is exported or
                // previewed, but only if flagExporting is still set, so a cancel within those 200
                // ms drops that step.
                if (returnCode == RETURN_CODE_SUCCESS) {
                    templateDetails.setVideoUrl(outputPath);
                    if (keepwatermark) {
                        llRemoveWatermarkTop.setVisibility(View.VISIBLE);
                        llRemoveWatermark.setVisibility(View.GONE);
                    }
                    flagChanges = false;
                    isExportedOnce = true;
                    Log.i(Config.TAG, "Async command execution completed successfully.");
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (flagExporting) {
                                flagExporting = false;
                                // Export: the render is copied to the gallery folder and the
                                // player switches to the copy. The temporary render is deleted
                                // when a separate copy exists, and a new target path is chosen
                                // before the share screen opens.
                                if (type.equalsIgnoreCase("export")) {
                                    resetPlayer();
                                    String videoPath = saveVideo(outputPath);
                                    changeVideo(videoPath);
                                    templateDetails.setVideoUrl(videoPath);
                                    if (!videoPath.equals(outputPath) && new File(outputPath).exists()) {
                                        new File(outputPath).delete();
                                    }
                                    outputPath = Methods.getAppDirectory(getApplicationContext()) + "/" + templateDetails.getName() + "_" + System.currentTimeMillis() + ".mp4";
                                    flagChanges = false;
                                    Intent intent = new Intent(CreateVideoActivity.this, ShareVideoActivity.class);
                                    intent.putExtra("template", templateDetails);
                                    startActivity(intent);
                                } else {
                                    // Preview: the render stays at outputPath and plays from
                                    // there; startExportingVideo picks a new target before the
                                    // next run.
                                    flagChanges = false;
                                    resetPlayer();
                                    templateDetails.setVideoUrl(outputPath);
                                    changeVideo(outputPath);
                                }
                            }
                        }
                    }, 200);
                } else if (returnCode == RETURN_CODE_CANCEL) {
                    // Cancelled: for previews, the edits are marked pending again so the next tap
                    // re-renders; for exports, the flags stay as the cancelling code left them.
                    Log.i(Config.TAG, "Async command execution cancelled by user.");
                    if (!type.equalsIgnoreCase("export")) {
                        flagChanges = true;
                        flagExporting = false;

                    }
                } else {
                    // Any other code counts as a failure; the flags are reset so the next tap
                    // renders again.
                    flagExporting = false;
                    flagChanges = true;
                    Log.i(Config.TAG, String.format("Async command execution failed with returnCode=%d.", returnCode));
                }
            }
        });
    }

    /**
     * Copies the file into the output folder under a timestamped name and sends a media scan
     * broadcast so it shows up in the gallery. If the copy fails, the source path is returned.
     */
    private String saveVideo(String sourceVideoPath) {
        File savedVideoFile = new File(Methods.getOutputDirectory(mContext) + "/" + templateDetails.getName() + "_" + System.currentTimeMillis() + ".mp4");

        File sourceVideoFile = new File(sourceVideoPath);
        // try-with-resources closes both channels on success and on failure, and the whole file is
        // copied with a single transferTo call.
        try (FileChannel src = new FileInputStream(sourceVideoFile).getChannel();
             FileChannel dest = new FileOutputStream(savedVideoFile).getChannel()) {
            src.transferTo(0, src.size(), dest);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(savedVideoFile));
            mContext.sendBroadcast(intent);
        } catch (Exception e) {
            return sourceVideoPath;
        }

        return savedVideoFile.getPath();
    }

    /**
     * Shows the play control again on return from another screen unless a render is running,
     * because startExportingVideo hides it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!flagExporting) {
            findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
        }

    }

    /**
     * Playback pauses on every stop, but the player is released only when the activity is
     * finishing, so returning from a picker keeps the loaded video.
     */
    @Override
    protected void onStop() {
        super.onStop();

        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(false);
        }
        if (isFinishing()) {
            releasePlayer();
        }
    }

    private void releasePlayer() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
    }

    /**
     * Unregisters the receiver registered in initView and frees both players.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(brAudioFile);
        mediaPlayer.release();
        releasePlayer();
    }


    /**
     * Resets the stored "selected_list_size" to 0, then opens the photo picker with the tapped
     * slot and the full list. During a render, the user must first agree to cancel it.
     */
    @Override
    public void onChooseImageClicked(View view, int position) {
        selectedPosition = position;
        if (!flagExporting) {
            AppController.preferences.edit().putInt("selected_list_size", 0).apply();

            startActivity(new Intent(this, SelectPhotosActivity.class).putExtra("template", templateDetails).putExtra("position", selectedPosition).putExtra("imagesModels", imagesModels));
        } else {
            confirmCancelExportAndSelectImage();
        }
    }

    @Override
    public void onDeleteImage(View view, int position) {

    }

    private void confirmCancelExportAndSelectImage() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_changes_images_page);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable: the user must pick close, cancel or yes, and yes cancels the running
        // render before the photo picker opens.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();

        final View imgClose = dialog.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();

            }
        });
        dialog.findViewById(R.id.btnCancle).setOnClickListener(v -> dialog.dismiss());

        View btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Only after Yes is the run cancelled and the picker opened, with the slot stored
                // in onChooseImageClicked.
                if (flagExporting) {
                    killExportProgress();
                }
                AppController.preferences.edit().putInt("selected_list_size", 0).apply();

                startActivity(new Intent(CreateVideoActivity.this, SelectPhotosActivity.class).putExtra("template", templateDetails).putExtra("position", selectedPosition).putExtra("imagesModels", imagesModels));

            }
        });
    }

    /**
     * flagExporting is cleared here, but killExportProgress still cancels the run because it
     * checks executionId rather than the flag. The next step matches a tap on the music label: the
     * music list when no custom track is set, and the change-music dialog otherwise.
     */
    private void confirmCancelExportAndSelectAudio() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_change_music_screen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        ImageView imgCloseDialog = dialog.findViewById(R.id.imgClose);
        Button btnYes = dialog.findViewById(R.id.btnYes);

        imgCloseDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());

        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            if (flagExporting) {
                flagExporting = false;
                killExportProgress();
            }
            // The video is paused and the play control shown again, so the screen is idle while
            // music is chosen.
            videoPlayer.pause();
            findViewById(R.id.exo_play).setVisibility(View.VISIBLE);
            if (audioPath.equals("")) {
                openMusicSelectionActivity();
            } else {
                dialogChangeMusic();

            }
        });

    }

    /**
     * Yes cancels any running render, then opens the text editor with the current values.
     */
    private void confirmCancelExportAndSelectText() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit_edit_text_screen);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();

        final ImageView imgClose = dialog.findViewById(R.id.imgClose);

        Button btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (flagExporting) {
                    killExportProgress();
                }

                openTextEditor();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Only the first result is checked, and a grant starts an export right away.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1003) {

            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startExportingVideo("export");
            } else {
                Toast.makeText(getApplicationContext(), "Please allow app to access storage!", Toast.LENGTH_LONG).show();
            }

        }


    }


    /**
     * Pauses the video and offers three paths: recut the current track in dialogCutMusic, pick
     * another track from the music list with the same audio_gap, or restore the template's own
     * music.
     */
    private void dialogChangeMusic() {
        videoPlayer.pause();
        DialogChangeSoundBinding binding = DialogChangeSoundBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new Dialog(mContext, R.style.MyAlertDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        if (!dialog.isShowing()) {
            dialog.show();
        }
        binding.dialogClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.tvCancle.setOnClickListener(view -> {
            dialog.dismiss();
        });

        binding.btnRecutMusic.setOnClickListener(view -> {
            dialog.dismiss();
            Constants.playSound(mContext, R.raw.tap_sound);
            dialogCutMusic();
        });

        binding.btnChooseMusic.setOnClickListener(view -> {
            dialog.dismiss();
            Intent intent = new Intent(mContext, MusicListActivity.class);
            intent.putExtra("audio_gap", audio_gap);
            startActivity(intent);
        });

        // Restoring clears audioPath, so the next render passes an empty audio path to the command
        // builder, and it raises flagChanges so that render happens.
        binding.btnRestoreMusic.setOnClickListener(view -> {
            audioPath = "";
            flagChanges = true;
            videoNameTxt.setText(getString(R.string.change_music));

            Constants.playSound(mContext, R.raw.tap_sound);

            tvCrafting.setText("Preparing your video…");
            tvCrafting2.setText("Please wait a moment!");
            dialog.dismiss();
        });
    }

    /**
     * Shows a range bar over the whole track, with the thumbs held audio_gap seconds apart, and
     * previews the window by playing from seek_pos.
     */
    private void dialogCutMusic() {

        DialogEditSoundBinding binding = DialogEditSoundBinding.inflate(LayoutInflater.from(mContext));
        Dialog dialog = new Dialog(mContext, R.style.MyAlertDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);

        if (!dialog.isShowing()) {
            dialog.show();
        }

        binding.ivMusicWave.setColorFilter(ContextCompat.getColor(mContext, R.color.red_pure));

        try {
            Glide.with(mContext).load(R.drawable.wave).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.ivMusicWave);
        } catch (Exception e) {

        }
        // maxStartValue is the upper thumb's starting value. Normally it is seek_pos plus the
        // window: seek_pos 30,000 ms and audio_gap 15 give 45,000. When the window already ends at
        // the track end, 100 ms is taken off: a 180,000 ms track with seek_pos 165,000 gives
        // 179,900.
        long maxStartValue = 0;
        if (seek_pos == audio_total_dur - audio_gap * 1000) {
            maxStartValue = seek_pos - 100 + audio_gap * 1000;
            audio_start_dur = seek_pos;
        } else {
            maxStartValue = seek_pos + audio_gap * 1000;
            audio_start_dur = seek_pos;
        }

        // The range runs from 0 to the track length in ms, and the fixed gap is the window length
        // converted to ms.
        binding.audioSeebBar.setMinValue(0).setMaxValue(audio_total_dur).setFixGap(audio_gap * 1000).setMaxStartValue(maxStartValue)
                .setLeftThumbDrawable(R.drawable.ic_sound_left_thumb)
                .setLeftThumbHighlightDrawable(R.drawable.ic_sound_left_thumb)
                .setRightThumbDrawable(R.drawable.ic_music_thimb_right)
                .setRightThumbHighlightDrawable(R.drawable.ic_music_thimb_right)
                .setDataType(2).apply();

        binding.tvStartDur.setText(Constants.getVideoDuration(0));
        binding.tvEndDur.setText(Constants.getVideoDuration(audio_total_dur));
        binding.tvGapStartDur.setText(Constants.getVideoDuration(seek_pos));
        binding.tvGapEndDur.setText(Constants.getVideoDuration(gap_end_value));

        playSong(audioPath);

        binding.audioSeebBar.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                binding.tvGapStartDur.setText(Constants.getVideoDuration(minValue.longValue()));
                binding.tvGapEndDur.setText(Constants.getVideoDuration(maxValue.longValue()));
            }
        });

        // When a thumb is released, playback jumps to the new window start and the loop timer
        // restarts from that moment, so the preview covers audio_gap seconds from there.
        binding.audioSeebBar.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
            @Override
            public void finalValue(Number minValue, Number maxValue) {
                long startMs = minValue.longValue();

                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
                try {
                    mediaPlayer.seekTo((int) startMs);
                } catch (Exception e) {
                }
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, audio_gap * 1000);
            }
        });

        // gap_end_value takes the upper value before seek_pos is reset to the start, so both ends
        // are kept. audioCuttedDur is rebuilt from the start for the command, and flagChanges
        // makes the next tap re-render.
        binding.btnOk.setOnClickListener(view -> {
            Constants.playSound(mContext, R.raw.tap_sound);
            audio_start_dur = binding.audioSeebBar.getSelectedMinValue().longValue();
            seek_pos = binding.audioSeebBar.getSelectedMaxValue().longValue();
            gap_end_value = seek_pos;
            dialog.dismiss();
            mediaPlayer.stop();
            handler.removeCallbacks(runnable);
            tvCrafting.setText("Preparing your video…");
            tvCrafting2.setText("Please wait a moment!");
            audioCuttedDur = Constants.getCmdStartDuration(audio_start_dur);
            seek_pos = audio_start_dur;
            flagChanges = true;
        });

        // Cancel stops the preview and its loop timer but leaves every window value as it was.
        binding.btnCancel.setOnClickListener(view -> {
            Constants.playSound(mContext, R.raw.tap_sound);
            dialog.dismiss();
            mediaPlayer.stop();
            handler.removeCallbacks(runnable);
        });

    }

    /**
     * Reloads the file synchronously, starts at seek_pos and arms the window loop. Any failure,
     * including a bad path, is swallowed, and then nothing plays.
     */
    private void playSong(String filePath) {
        try {

            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            try {
                mediaPlayer.seekTo((int) seek_pos);
            } catch (Exception e) {
            }
            mediaPlayer.start();
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, audio_gap * 1000);
        } catch (Exception ee) {

        }

    }

}
