package com.evmeria.hah.fragments;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evmeria.hah.R;
import com.evmeria.hah.activities.CallActivity;
import com.evmeria.hah.interfaces.CallManager;
import com.evmeria.hah.interfaces.MyFragmentManager;
import com.evmeria.hah.utils.FontManager;
import com.evmeria.hah.video_calling.VideoCallingBaseActivity;

/**
 * Thank-you screen shown after a consultation or a callback request; its texts come from the env
 * configuration and its finish button ends the call through the host activity.
 */
public class ThankYouFragment extends CoreFragment {
    @BindView(R.id.finish)
    Button finishbut;
    @BindView(R.id.tyforchoosing)
    TextView tyfor;

    @BindView(R.id.drreport)
    TextView drreport;
    @BindView(R.id.tv_thank_you_title)
    TextView tvTitle;

    RelativeLayout rootLayout;
    CallManager cManager;

    public ThankYouFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootLayout = (RelativeLayout) inflater.inflate(R.layout.fragment_thankyou, container, false);
        ButterKnife.bind(this, rootLayout);
        FontManager.setContainerTypeface(rootLayout, font);

        // Either activity's static flag selects the callback texts; in that branch drreport shows
        // the callback description.
        if (CallActivity.requestedCallback || VideoCallingBaseActivity.requestedCallback) { //Requested a Callback
            tyfor.setText(env.appViewThankYouCallback.get("title").getAsString());
            changeTitle(env.appViewThankYouCallback.get("screen_title").getAsString());
            // The description goes into drreport, so tyfor keeps the "title" text set above.
            drreport.setText(env.appViewThankYouCallback.get("Desc").getAsString()); // Description
            finishbut.setText(env.appViewThankYouCallback.get("button_title").getAsString()); //Finish button title
            checkMiPhone();

        } else {  // Normal case ask a doctor
            changeTitle(env.appThankyouTitle);
            tyfor.setText(env.appThankyouChoosing);
            drreport.setText(env.appThankyouDoctorReport);
            finishbut.setText(env.appThankyouFinish);


        }

        tvTitle.setTypeface(fontBold);
        // Index 3 means the fourth piece produced by splitting on "Health at Hand"; when fewer
        // pieces exist, the text is left unstyled.
        highlightTextPart(drreport, 3, "Health at Hand");

        finishbut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cManager is null if the host activity does not implement CallManager or after
                // onDetach, so a click then throws.
                cManager.finishCall();
            }
        });

        return rootLayout;
    }


    @Override
    public void onResume() {
        super.onResume();

        setBack(false);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity references here keeps the fragment from holding the detached
        // activity.
        mFragmentManager = null;
        cManager = null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Each cast is tried separately, so a host that implements only one of the two interfaces
        // still supplies the other.
        try {
            mFragmentManager = (MyFragmentManager) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            cManager = (CallManager) activity;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Styles one stretch of txt in bold italic with the primary colour: from the start of piece
     * foundCount of the split up to the next marker occurrence, or the whole text when there is no
     * marker.
     */
    private void highlightTextPart(TextView txt, int foundCount, String allWordsAsSingleString) {
        // get the text value from our markup
        String stringRaw = txt.getText().toString();

        // split the text by our markup
        String[] subSplits = stringRaw.split(allWordsAsSingleString);

        // check that foundCount is a valid index (not negative and not bigger than the last index)
        if (foundCount >= 0 && foundCount <= subSplits.length - 1) {
            // if our split produces more than one result
            int startIndex = 0;
            // Default range covers the whole text, used when the split gives a single piece.
            int lengthIndex = stringRaw.length();
            if (subSplits.length > 1) {
                // highlight from the start of the chosen part up to the next markup occurrence
                startIndex = stringRaw.indexOf(subSplits[foundCount]);
                // Example: "A xx B xx C" split on "xx" with foundCount 1 gives start 4 (" B ") and
                // end 7, the next "xx".
                lengthIndex = stringRaw.indexOf(allWordsAsSingleString, startIndex);
                // if the stringRaw.indexOf - result is -1, we set it again to max length
                if (lengthIndex == -1) lengthIndex = stringRaw.length();
            }


            Spannable WordtoSpan = new SpannableString(stringRaw);
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{}
                    },
                    new int[]{
                            ContextCompat.getColor(txt.getContext(), R.color.colorPrimary)
                    }
            );
            // The null family and -1 size leave the font family and text size unchanged; only
            // style and colour change.
            WordtoSpan.setSpan(new TextAppearanceSpan(null, Typeface.BOLD_ITALIC, -1, colorStateList, null), startIndex, lengthIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt.setText(WordtoSpan);
        }
    }

}
