/*
 * Runs the waiting-room screen. onCreateView records when the wait began, fills the labels, builds
 * one testimonial page per configured entry with a matching row of dots, and starts a Timer whose
 * task hops to the UI thread to advance the pager every few seconds. The shared page field links
 * the two paths: setPage reads and advances it, while the page-change listener overwrites it with
 * the selected page and brightens that page's dot. The host activity drives the rest through
 * almostThere and the visibility setters. onDestroyView stops the timer and detaches the listener.
 */
package com.evmeria.hah.fragments;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.application.HahApplication;
import com.evmeria.hah.objects.StaticPagesObject;
import com.evmeria.hah.objects.StaticResponse;
import com.evmeria.hah.utils.EnvUtil;
import com.evmeria.hah.utils.MixPanelsUtils;
import com.evmeria.hah.utils.Vals;
import com.evmeria.hah.video_calling.VideoCallingBaseActivity;
import com.evmeria.hah.video_calling.zoom.ZoomCallActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class QueueFragment extends CoreFragment {

    /**
     * Bundle key for whether the leave button is shown on creation.
     */
    private static final String ARG_LEAVE_VISIBLE = "arg_leave_visible";
    /**
     * Opacity of every dot except the one for the current page.
     */
    private final float alpha = 0.36f;
    @BindView(R.id.drreview)
    TextView drreview;
    @BindView(R.id.ll_loader)
    LinearLayout llLoader;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.iv_queue_testimonial)
    ImageView ivTestimonial;
    @BindView(R.id.btn_queue_request_callback)
    Button btnRequestCallback;
    @BindView(R.id.btn_queue_leave)
    Button btnQueueLeave;

    private List<Fragment> fragments;
    /**
     * Length in milliseconds of each dot's fade.
     */
    private final int duration = 300;
    CountDownTimer countDownTimer;
    View rootLayout;
    int counter = 0;
    boolean isFirst = true;
    boolean isSet = false;

    /**
     * Holds the next page index for the timer and the last selected page for the listener.
     */
    int page = 0;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static QueueFragment newInstance(boolean isLeaveVisible) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_LEAVE_VISIBLE, isLeaveVisible);
        QueueFragment fragment = new QueueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootLayout = inflater.inflate(R.layout.fragment_queueroom, container, false);
        ButterKnife.bind(this, rootLayout);

        HahApplication.mixpanelAPI.timeEvent(MixPanelsUtils.MixpanelEventName.WaitingRoomEntered);
        // The start time is kept both in a static on CallActivity and in tinydb under
        // "queue_timestamp", so code that reads either source can find it.
        CallActivity.QUEUE_TIMESTAMP = System.currentTimeMillis();
        tinydb.putLong("queue_timestamp", CallActivity.QUEUE_TIMESTAMP);

        changeTitle(env.appWaitingTitle);

        // A true argument only makes the button visible; false leaves whatever visibility the
        // layout gives it.
        if (getArguments() != null && getArguments().getBoolean(ARG_LEAVE_VISIBLE, false)) {
            btnQueueLeave.setVisibility(View.VISIBLE);
        }
        // The status line starts with the finding message, which almostThere(false) also restores.
        drreview.setTypeface(fontBold);
        drreview.setText(env.appWaitingWaitFinding);
        btnRequestCallback.setTypeface(font);
        btnQueueLeave.setTypeface(font);
        try {
            // If a label key is missing from appWaitingView, get returns null, and the resulting
            // exception skips the rest of this block.
            btnRequestCallback.setText(env.appWaitingView.get("callback_title").getAsString());
            btnQueueLeave.setText(env.appWaitingView.get("leave_title").getAsString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnQueueLeave.setText(env.appWaitingLeave);

        fragments = getTestimonialFragments();
        if (fragments == null)
            fragments = new ArrayList<>();

        // Dot size and left spacing come from dimension resources, already converted to pixels.
        int size = getResources().getDimensionPixelSize(R.dimen.testimonial_loader_size);
        int margin = getResources().getDimensionPixelSize(R.dimen.testimonial_loader_h_margin);

        // One dot per testimonial; only the first starts fully opaque, matching page 0. If
        // getTestimonialFragments returned null, the empty list set above adds no dots.
        for (int i = 0; i < fragments.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size, size);
            params1.leftMargin = margin;
            imageView.setLayoutParams(params1);
            imageView.setImageResource(R.drawable.white_circle);
            if (i != 0)
                imageView.setAlpha(alpha);

            llLoader.addView(imageView);
        }

        if (fragments != null) {
            MyPageAdapter pageAdapter = new MyPageAdapter(getChildFragmentManager(), fragments);
            viewPager.setAdapter(pageAdapter);
            // Keeping every testimonial page alive means automatic rotation never has to recreate
            // one.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Both swipes and timer moves land here, so page follows what is on screen
                    // before the dots are updated.
                    page = position;
                    setPageIn();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }

        timer = new Timer();
        // Rotation interval in seconds. It stays 3 when env.testinomialTimer is null or not a
        // whole number, because Integer.valueOf then throws.
        int time = 3;
        try {
            time = Integer.valueOf(env.testinomialTimer);
        } catch (Exception e){
            e.printStackTrace();
        }
        // The first run is immediate, and later runs repeat every time*1000 ms on the Timer's own
        // thread. A value of 0 or less gives a non-positive period, which scheduleAtFixedRate
        // rejects with an IllegalArgumentException outside the try.
        timer.scheduleAtFixedRate(new MyTimerTask(), 0, time * 1000);

        // The static pages JSON is read from tinydb under a key built by EnvUtil.
        String staticJsonString = tinydb.getString(EnvUtil.getStaticPagesKey(tinydb));
        try {
            // A null anywhere in this chain, including missing media content, throws and is
            // caught, which also skips the image below.
            StaticPagesObject staticPagesObject = gson.fromJson(staticJsonString, StaticPagesObject.class);
            StaticResponse staticResponse = staticPagesObject.getResponse();

            Log.e(className, "The static response is:" + staticResponse.getMediaContent().getTestimonialFour());

            // Only the first testimonial image is shown in ivTestimonial.
            Vals.setImage(getContext(), staticResponse.getMediaContent().getTestimonialOne(), R.drawable.menu_placholder, ivTestimonial);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Which popup opens depends on the host activity's type; any other host ignores the tap.
        btnRequestCallback.setOnClickListener(v -> {
            if (getActivity() instanceof CallActivity) {
                ((CallActivity) getActivity()).showRequestCallbackPopup();
            } else if (getActivity() instanceof VideoCallingBaseActivity) {
                ((ZoomCallActivity) getActivity()).showRequestCallbackPopup();
            }
        });

        // Uses the same host check as the callback button and opens that host's leave dialog.
        btnQueueLeave.setOnClickListener(v -> {
            if (getActivity() instanceof CallActivity) {
                ((CallActivity) getActivity()).leaveDialog();
            } else if (getActivity() instanceof VideoCallingBaseActivity) {
                ((VideoCallingBaseActivity) getActivity()).leaveDialog();
            }
        });

        return rootLayout;
    }

    /**
     * Passing true swaps the status to the found text and disables both buttons, so the user can
     * neither leave nor ask for a callback. Passing false restores the finding text and enables
     * them again.
     */
    public void almostThere(boolean isAlmost) {
        if (isAlmost) {
            drreview.setText(env.appWaitingWaitFound);
            btnQueueLeave.setEnabled(false);
            btnRequestCallback.setEnabled(false);
        } else {
            drreview.setText(env.appWaitingWaitFinding);
            btnQueueLeave.setEnabled(true);
            btnRequestCallback.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setBack(false);
    }

    /**
     * Pairs testinomialArray[i] with testinomialByArray[i]. If either list is null or the second
     * is shorter, the exception is caught and null is returned, which the caller turns into no
     * testimonials at all.
     */
    private List<Fragment> getTestimonialFragments() {
        try {
            List<Fragment> fragList = new ArrayList<>();

            for (int i = 0; i < env.testinomialArray.size(); i++) {
                fragList.add(TestimonialFragment.newInstance(env.testinomialArray.get(i), env.testinomialByArray.get(i)));
            }

            return fragList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Serves a fixed list of pages in order; the list it is given is the same one the fragment
     * keeps.
     */
    class MyPageAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }
    }

    /**
     * Created anew in each onCreateView, because a cancelled Timer cannot schedule more tasks.
     */
    Timer timer;

    /**
     * Timer tasks run off the main thread, so the page change is posted to the UI thread.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            // Skips the tick while the fragment has no activity; the task keeps firing until the
            // timer is cancelled.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setPage();
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further ticks so no page change is attempted on views that are being torn down.
        if (timer != null)
            timer.cancel();

        // Detaches the page listener so it no longer rewrites page or animates the dots.
        if (viewPager != null)
            viewPager.clearOnPageChangeListeners();
    }

    /**
     * When page is within range, that page is shown and page is advanced. Past the end, for
     * example page 3 with three pages, the pager goes back to page 0. With no pages, every call
     * takes the second branch.
     */
    private void setPage() {
        if (page >= 0 && page <= fragments.size() - 1) {
            viewPager.setCurrentItem(page++);
        } else {
            page = 1;
            viewPager.setCurrentItem(0);
        }
    }

    private void setPageIn() {
        // Dot i stands for page i; the dot at page fades to full opacity and every other dot fades
        // to alpha.
        for (int i = 0; i < llLoader.getChildCount(); i++) {
            if (i == page)
                llLoader.getChildAt(i).animate().alpha(1f).setDuration(duration).start();
            else
                llLoader.getChildAt(i).animate().alpha(alpha).setDuration(duration).start();
        }
    }

    public void setCallbackVisible(boolean mIsVisible) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one; the change runs on that thread's next loop pass.
        new Handler().post(() -> {
            if (mIsVisible)
                btnRequestCallback.setVisibility(View.VISIBLE);
            else
                btnRequestCallback.setVisibility(View.GONE);
        });
    }

    public void setLeaveVisible(boolean mIsVisible) {
        // Uses the same deferred pattern as setCallbackVisible.
        new Handler().post(() -> {
            if (mIsVisible)
                btnQueueLeave.setVisibility(View.VISIBLE);
            else
                btnQueueLeave.setVisibility(View.GONE);
        });
    }

    public void appendWaitTime(String waitTime) {
        drreview.setText(env.appWaitingWaitFinding);
    }
}
