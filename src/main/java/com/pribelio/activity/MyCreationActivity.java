/*
 * Lists the videos saved in the app's output folder, newest first, in a two-column grid, and lets
 * the user open or delete them. getData runs once from initView on the main thread. It sorts the
 * files with SortFileByDate, keeps video files over 1 KB, and builds a TemplateDetails entry for
 * each with its size as displayed. The adapter and the long-click handler share list, so adapter
 * positions index straight into it. A tap opens ShareVideoActivity with the entry, and a long
 * press asks for confirmation before deleting the file and its row.
 */
package com.pribelio.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.pribelio.R;
import com.pribelio.adapter.TemplateAdapter;
import com.pribelio.custominterface.OnTemplateSelected;
import com.pribelio.model.TemplateDetails;
import com.pribelio.utils.Constants;
import com.pribelio.utils.Methods;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class MyCreationActivity extends AppCompatActivity implements OnTemplateSelected {

    TextView videoNameTxt;
    public RecyclerView rvTemplates;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout llNoData;
    public Activity activity;
    ImageView backImg;
    CardView cvProgress;
    public ArrayList<TemplateDetails> list = new ArrayList<>();
    public TemplateAdapter templateAdapter;
    private Button btnRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mycreation_list);
        try {
            // Keeps the display on while this screen is visible; a failure is only logged.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity = this;
        initView();
    }

    /**
     * Loads a banner into the adView slot and hides the loading label once an ad arrives; on
     * failure the label stays.
     */
    public void initBannerAd() {
        AdView adBannerView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adBannerView.loadAd(adRequest);
        adBannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                findViewById(R.id.tvLoadingAd).setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    private void initView() {
        cvProgress = findViewById(R.id.cvProgress);
        backImg = findViewById(R.id.backImg);
        rvTemplates = findViewById(R.id.rvTemplates);
        llNoData = findViewById(R.id.llNoData);
        btnRefresh = findViewById(R.id.btnRefresh);
        videoNameTxt = findViewById(R.id.videoNameTxt);
        videoNameTxt.setText(activity.getString(R.string.my_collection));
        gridLayoutManager = new GridLayoutManager(activity, 2);
        rvTemplates.setLayoutManager(gridLayoutManager);
        // This activity is passed as the adapter's OnTemplateSelected callback, through which taps
        // and long presses reach onTemplateClicked and onLongClicked.
        templateAdapter = new TemplateAdapter(activity, list, this, true);
        rvTemplates.setAdapter(templateAdapter);

        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts HomeActivity and finishes this screen, so back from home does not return
                // here.
                Intent intent = new Intent(activity, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getData();
    }

    private void getData() {
        // The progress card is shown and hidden within this single synchronous call.
        cvProgress.setVisibility(View.VISIBLE);
        File videosFolder = new File(Methods.getOutputDirectory(activity));
        // listFiles returns null when the folder is missing or unreadable; that case and an empty
        // folder both show the no-data view.
        File[] videos = videosFolder.listFiles();
        if (videos != null && videos.length > 0) {
            llNoData.setVisibility(View.GONE);
            rvTemplates.setVisibility(View.VISIBLE);

            Arrays.sort(videos, new SortFileByDate());
            for (File file : videos) {
                try {
                    if (Constants.getFileTypeVideo(file.getPath())) {
                        // Files of 1024 bytes or less are skipped.
                        if (file.length() > 1024) {
                            TemplateDetails videoDetails = new TemplateDetails();
                            // The display name is the text before the last underscore. For
                            // example, "party_1700.mp4" becomes "party"; a name without one stays
                            // whole.
                            videoDetails.setName(file.getName().replaceFirst("_[^_]*$", ""));
                            videoDetails.setThumbUrl(file.getPath());
                            videoDetails.setVideoUrl(file.getPath());
                            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                            metaRetriever.setDataSource(file.getPath());
                            // extractMetadata can return null for a missing key, and parseInt then
                            // throws; the catch below skips only that file, and the loop goes on.
                            int videoWidth = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int videoHeight = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            int rotation = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                            metaRetriever.release();
                            // A 90 or 270 degree rotation means the video is shown sideways, so
                            // width and height are swapped. For example, a 1920x1080 stream tagged
                            // 90 is stored as 1080 wide and 1920 high.
                            if (rotation == 90 || rotation == 270) {
                                int temp = videoWidth;
                                videoWidth = videoHeight;
                                videoHeight = temp;
                            }
                            videoDetails.setWidth(videoWidth);
                            videoDetails.setHeight(videoHeight);
                            videoDetails.setIsNew(false);
                            videoDetails.setIsHot(false);
                            videoDetails.setIsPremium("0");
                            list.add(videoDetails);
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            templateAdapter.notifyDataSetChanged();
            // Every file may be skipped even when the folder is not empty, so the no-data view is
            // checked again after the loop.
            if (list.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                rvTemplates.setVisibility(View.GONE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            rvTemplates.setVisibility(View.GONE);
        }
        cvProgress.setVisibility(View.GONE);
    }

    @Override
    public void onTemplateClicked(View itemView, int position) {
        Intent intent = new Intent(activity, ShareVideoActivity.class);
        // Passing TemplateDetails as an extra requires it to be Serializable or Parcelable.
        intent.putExtra("template", list.get(position));
        intent.putExtra("export", false);
        startActivity(intent);
    }

    @Override
    public void onLongClicked(View itemView, int position) {
        final Dialog deleteDialog = new Dialog(activity);
        deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(R.layout.delete_confirmation_dialog);
        // The transparent window background lets the layout's own shape show through; the size is
        // set to wrap content and applied after show().
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(deleteDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        deleteDialog.setCancelable(true);

        ImageView imgClose = deleteDialog.findViewById(R.id.imgClose);
        Button btnYes = deleteDialog.findViewById(R.id.btnYes);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.findViewById(R.id.btnCancle).setOnClickListener(v -> deleteDialog.dismiss());

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The file is deleted before the row is removed; if either step throws, the
                    // list keeps that entry. The dialog closes either way.
                    Constants.deleteFile(list.get(position).getVideoUrl());
                    list.remove(position);
                    templateAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("FILE", "onLongClicked: " + e.toString());
                }
                // Removing the last video switches to the no-data view.
                if (list.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    rvTemplates.setVisibility(View.GONE);
                }
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
        deleteDialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void showMovetoTop() {

    }

    @Override
    public void hideMovetoTop() {

    }

    /**
     * Orders files newest first by comparing rhs with lhs. Each lastModified time is formatted to
     * a second-precision string and parsed back, so files saved within the same second compare
     * equal, and a parse failure also gives 0. For example, a file saved at 10:00:05 sorts before
     * one saved at 09:59:00.
     */
    class SortFileByDate implements Comparator<File> {
        public int compare(File lhs, File rhs) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss", Locale.US);
            String lhsTime = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(lhs.lastModified());
            String rhsTime = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss").format(rhs.lastModified());
            try {
                return format.parse(rhsTime).compareTo(format.parse(lhsTime));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return 0;
        }
    }


}
