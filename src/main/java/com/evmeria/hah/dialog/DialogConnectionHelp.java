/*
 * Shows a bottom sheet of connection troubleshooting text built from the environment's
 * connectionFailHelp section: a title, a description, one row per suggestion and a contact-support
 * button that opens the main activity's help screen. Only the Activity constructor loads the
 * environment and builds the content. The other two constructors leave the sheet empty and context
 * null. The view setup runs inside the constructor, so the sheet is ready before show().
 */
package com.evmeria.hah.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evmeria.hah.R;
import com.evmeria.hah.activities.HAHMainActivity;
import com.evmeria.hah.objects.env.Env;
import com.evmeria.hah.utils.EnvUtil;

public class DialogConnectionHelp extends BottomSheetDialog implements View.OnClickListener {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    TextView tvSubTitle;

    @BindView(R.id.ll_help_instructions)
    LinearLayout llHelpInstructions;

    @BindView(R.id.btnContactSupport)
    Button btnContactSupport;

    /**
     * Set only by the Activity constructor; the support button uses it to reach the main activity.
     */
    private Activity context;
    Env env;

    public DialogConnectionHelp(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DialogConnectionHelp(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DialogConnectionHelp(Activity activity) {
        super(activity, R.style.BottomSheetDialogTheme2);
        context = activity;
        env = EnvUtil.getEnv(getContext());
        setDialogView();
    }

    private void setDialogView() {
        // Inflated without a parent and then set as content; ButterKnife binds against this view
        // rather than the window.
        View view = getLayoutInflater().inflate(R.layout.dialog_bottomsheet_connectioncheck_help, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        try {
            // After setContentView the view sits inside the sheet's container, and that
            // container's background is made transparent so the layout's own background shows.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            ((View) view.getParent()).setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        } catch (Resources.NotFoundException e) {
            // A missing color resource is logged and the sheet keeps its default background.
            e.printStackTrace();
        }

        // With no environment or no help section, the texts stay as in the layout and the button
        // gets no listener.
        if (env != null && env.connectionFailHelp != null) {
            tvTitle.setText(env.connectionFailHelp.getTitle());
            tvSubTitle.setText(env.connectionFailHelp.getDesc());
            // One connectioncheck_help_item row is inflated per suggestion and appended in list
            // order; an empty list adds none.
            for (int i = 0; i < env.connectionFailHelp.getArraySuggestion().size(); i++) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.connectioncheck_help_item, null);
                TextView textView = layout.findViewById(R.id.tvLine1);
                textView.setText(env.connectionFailHelp.getArraySuggestion().get(i));
                llHelpInstructions.addView(layout);
            }
            llHelpInstructions.requestLayout();
            btnContactSupport.setText(env.connectionFailHelp.getButtonContactTitle());
            btnContactSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast below requires the dialog to have been opened from the main
                    // activity.
                    if (context != null) {
                        dismiss();
                        ((HAHMainActivity) context).callHelpScreen();
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Dismisses the sheet for any view that registers this dialog as its click listener.
        dismiss();
    }
}
