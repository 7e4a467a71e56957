// Stand-in for the tomergoldst ToolTips library (a jcenter-only library, not served by Maven Central):
// only the members this app calls (AddChildFragment_Promo; ConsentFragment keeps a field). Written by
// us from the callers: show() adds a TextView with the message to the tip's root RelativeLayout,
// next to the anchor; tapping the tip removes it.
package com.tomergoldst.tooltips;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.HashSet;
import java.util.Set;

public class ToolTipsManager {

    private final Set<View> shown = new HashSet<>();

    public View show(ToolTip tip) {
        TextView view = new TextView(tip.context);
        if (tip.textAppearance != 0) {
            TextViewCompat.setTextAppearance(view, tip.textAppearance);
        }
        if (tip.typeface != null) {
            view.setTypeface(tip.typeface);
        }
        view.setText(tip.message);
        // The tip is a flat coloured rectangle with no arrow pointing at the anchor, unlike the
        // library's bubble.
        view.setBackgroundColor(tip.backgroundColor);
        view.setElevation(tip.elevation);
        int padding = (int) (8 * tip.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] root = new int[2];
        int[] anchor = new int[2];
        tip.rootView.getLocationInWindow(root);
        tip.anchorView.getLocationInWindow(anchor);
        int anchorLeft = anchor[0] - root[0];
        int anchorTop = anchor[1] - root[1];

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, anchorLeft + (tip.anchorView.getWidth() - view.getMeasuredWidth()) / 2 + tip.offsetX);
        if (tip.position == ToolTip.POSITION_BELOW) {
            params.topMargin = Math.max(0, anchorTop + tip.anchorView.getHeight() + tip.offsetY);
        } else {
            params.topMargin = Math.max(0, anchorTop - view.getMeasuredHeight() + tip.offsetY);
        }
        view.setOnClickListener(v -> dismiss(v));
        tip.rootView.addView(view, params);
        shown.add(view);
        return view;
    }

    public boolean isVisible(View tipView) {
        return shown.contains(tipView);
    }

    private void dismiss(View tipView) {
        if (tipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        shown.remove(tipView);
    }
}
