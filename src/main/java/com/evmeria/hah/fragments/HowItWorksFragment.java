/*
 * Builds the "how it works" screen: a video area sized to the screen width, a button per content
 * entry, and a play control. Entries come from static page JSON cached in tinydb and parsed with
 * Gson. They are sorted by display order, and each button opens WhoWeAreFragment for its entry. A
 * local video file in the app's HAH folder is then chosen and turned into a FileProvider URI
 * stored in fileUri. The play control reads that field later and hands the URI to an external
 * video viewer through an ACTION_VIEW intent. If no file was chosen, it shows an error dialog
 * instead.
 */
package com.evmeria.hah.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.objects.HowItWork;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.utils.ActivityUtils;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class HowItWorksFragment extends CoreFragment {


    @BindView(R.id.howVideo)
    VideoView howVideo;
    @BindView(R.id.play)
    ImageView play;
    @BindView(R.id.preview)
    ImageView preview;
    @BindView(R.id.videoLayout)
    RelativeLayout vidLayout;
    @BindView(R.id.controls)
    TextView videocontrol;
    @BindView(R.id.buttons_layout)
    LinearLayout buttonsLayout;
    @BindString(R.string.howitworks)
    String hiw;

    ScrollView rootLayout;

    boolean isPlaying = false;
    boolean isPaused = false;
    String contentStr;
    Uri fileUri = null;

    /**
     * Only the ratio of these two values is used, to size the video container.
     */
    int videoWidth = 1280;
    int videoHeight = 720;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (ScrollView) inflater.inflate(R.layout.fragment_howitworks, container, false);

        ButterKnife.bind(this, rootLayout);
        changeTitle(env.appHomeHowItWorks);

        int widthSCR = (ActivityUtils.getWidth(getActivity()));
        // Keeps the 1280:720 ratio using integer division. A 1080 px wide screen gives 1080 * 720
        // / 1280 = 607 px of height.
        int screenHeightRatio = widthSCR * videoHeight / videoWidth;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthSCR, screenHeightRatio);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        vidLayout.setLayoutParams(layoutParams);

        isPaused = false;
        isPlaying = false;
        // The content is read from the tinydb cache under the key EnvUtil derives and is not
        // fetched here.
        contentStr = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        StaticPagesObject obj = gson.fromJson(contentStr, StaticPagesObject.class);
        StaticResponse content = obj.getResponse();

        List<HowItWork> howItWorks = content.getHowItWorks();
        // Sorts the parsed list in place, so buttons are added in ascending display order.
        Collections.sort(howItWorks, (task, task2) -> task.getDisplayOrder().compareTo(task2.getDisplayOrder()));

        for (int i = 0; i < howItWorks.size(); i++) {
            HowItWork item = howItWorks.get(i);

            // When the connected-health flag is off, an entry whose slug equals the
            // connected-health title, ignoring case, gets no button. Entries with a null slug are
            // always kept.
            if (!tinydb.getBoolean(Vals.CONNECTED_HEALTH)) {
                if (item.getSlug() != null && item.getSlug().equalsIgnoreCase(Vals.CONNECTED_HEALTH_TITLE)) {
                    continue;
                }
            }

            Button button = new Button(getContext());
            button.setText(item.getTitle());
            button.setGravity(Gravity.START | Gravity.CENTER);
            button.setTag(item.getTitle());
            button.setTypeface(font);
            button.setTextSize(16);
            button.setAllCaps(false);
            button.setTextColor(getResources().getColorStateList(R.color.text_color_selector));
            button.setBackground(getResources().getDrawable(R.drawable.selector_bordered_button_ob));
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.arrow_color_change), null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Vals.dpToPx(50));
            params.setMargins(Vals.dpToPx(4), Vals.dpToPx(20), Vals.dpToPx(4), 0);
            button.setLayoutParams(params);
            button.setPadding(Vals.dpToPx(18), 0, Vals.dpToPx(14), 0);
            // Each listener captures its own loop item, so a tap opens the detail page for that
            // entry.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    replaceFragment(WhoWeAreFragment.newInstance(item, "How it works"), true, true);
                }
            });

            buttonsLayout.addView(button);
        }

        // Any exception in the image or video lookup is only logged and leaves fileUri null. The
        // play control then shows its error dialog.
        try {
            Vals.setImage(getContext(), content.getMediaContent().getHowItWorksImage(), R.drawable.howitworks, preview);

            // Only the fifth slash-separated part of the video URL is used, and only when the
            // folder holds more than two files. A URL with fewer parts makes that comparison throw
            // into the catch below.
            String[] videoUrlArray = content.getMediaContent().getHowItWorksVideo().split("/");
            final File dir = new File(getContext().getFilesDir() + "/HAH");

            // Pick the downloaded video or fall back to the bundled default one
            if (dir.exists() && (dir.listFiles().length > 1 || tinydb.getBoolean("video_downloaded"))) {
                // The first file in listing order that matches wins, and listFiles gives no fixed
                // order. With two files, the downloaded-video flag picks either the non-default
                // file (flag set) or hah_default.mp4 (flag clear). With more than two, a set flag
                // picks the file named like the URL's fifth part. A clear flag picks one that is
                // neither that file nor the default. Names containing .jpeg are never picked. A
                // single file with the flag set matches no branch, so fileUri stays null.
                File[] files = dir.listFiles();
                for (File file : files) {
                    if (files.length == 2 && !file.getName().equalsIgnoreCase("hah_default.mp4")
                            && (tinydb.getBoolean("video_downloaded")) && !file.getName().contains(".jpeg")) {
                        // The authority must match a FileProvider declared for this package, or
                        // getUriForFile throws IllegalArgumentException, which the catch absorbs.
                        fileUri = FileProvider.getUriForFile(getContext().getApplicationContext(),
                                getContext().getPackageName() + ".utils.VideoProvider", file);
                        break;
                    } else if (files.length == 2 && file.getName().equalsIgnoreCase("hah_default.mp4")
                            && !(tinydb.getBoolean("video_downloaded")) && !file.getName().contains(".jpeg")) {
                        fileUri = FileProvider.getUriForFile(getContext().getApplicationContext(),
                                getContext().getPackageName() + ".utils.VideoProvider", file);
                        break;
                    } else if (files.length > 2 && !file.getName().equalsIgnoreCase("hah_default.mp4")
                            && !file.getName().equalsIgnoreCase(videoUrlArray[4])
                            && !(tinydb.getBoolean("video_downloaded")) && !file.getName().contains(".jpeg")) {
                        fileUri = FileProvider.getUriForFile(getContext().getApplicationContext(),
                                getContext().getPackageName() + ".utils.VideoProvider", file);
                        break;
                    } else if (files.length > 2 && !file.getName().equalsIgnoreCase("hah_default.mp4")
                            && file.getName().equalsIgnoreCase(videoUrlArray[4])
                            && (tinydb.getBoolean("video_downloaded")) && !file.getName().contains(".jpeg")) {
                        fileUri = FileProvider.getUriForFile(getContext().getApplicationContext(),
                                getContext().getPackageName() + ".utils.VideoProvider", file);
                        break;
                    }
                }
            } else {
                // Otherwise only a file named hah_default.mp4, in any letter case, is used. If
                // none is present, fileUri stays null.
                for (File file : dir.listFiles()) {
                    if (file.getName().equalsIgnoreCase("hah_default.mp4")) {
                        fileUri = FileProvider.getUriForFile(getContext().getApplicationContext(),
                                getContext().getPackageName() + ".utils.VideoProvider", file);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fileUri is read at tap time, not when the listener is created, so the tap sees the
        // lookup result above. A null URI shows the error dialog and records no tracking event.
        videocontrol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fileUri != null) {
                    MixPanelsUtils.mixPanelTrackingWithoutFragment(
                            MixPanelsUtils.MixpanelEventName.VideoPlayed, null);
                    playVideo(fileUri);
                } else {
                    Vals.serverErrorDialog(getContext(), "Video can't be played right now");
                }
            }
        });


        return rootLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen re-enables the back control and bottom
        // bar.
        setBack(true);
        showBottomBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the inline VideoView is best effort here; any exception is ignored.
        try {
            howVideo.stopPlayback();
        } catch (Exception e) {

        }
    }


    void playVideo(Uri uri) {
        getContext().getContentResolver().getType(uri);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getContext().startActivity(intent);
    }
}
