/*
 * Shows a vertical checklist of steps joined by connecting lines, with each step marked as done,
 * in progress or pending. setList builds one horizontal row per string, holding an icon at index 0
 * and a TextView at index 1. setCompletedTasks restyles those rows, and dispatchDraw colors the
 * lines between them, both from the shared completedTasks count. failed marks the remaining steps
 * red, and reset only clears the count. The other methods rely on that row structure, so setList
 * must run before them.
 */
package com.evmeria.hah.customviews.progress_check_list;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmeria.hah.R;

import java.util.List;

public class ProgressCheckList extends LinearLayout {

    /**
     * Kept only so setCompletedTasks can reject a count larger than the number of steps.
     */
    private List<String> list;
    private int completedTasks;
    private Paint paintComplete, paintInProgress;
    /**
     * Stroke width in pixels, read once from a dimension resource and shared by both paints.
     */
    private int lineWidth;

    public ProgressCheckList(Context context) {
        super(context);
        init();
    }

    public ProgressCheckList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressCheckList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressCheckList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        lineWidth = getResources().getDimensionPixelSize(R.dimen.checklist_line_width);
        paintComplete = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintComplete.setStyle(Paint.Style.STROKE);
        paintComplete.setStrokeWidth(lineWidth);
        paintComplete.setColor(getResources().getColor(R.color.teal));

        paintInProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintInProgress.setStyle(Paint.Style.STROKE);
        paintInProgress.setStrokeWidth(lineWidth);
        paintInProgress.setColor(getResources().getColor(R.color.greyDarkDisabled));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Half the icon size, used as the horizontal offset so a line runs through the icon
        // centres at the row's start edge.
        int midX = getResources().getDimensionPixelSize(R.dimen.checklist_drawable_size) / 2;
        //if there is more than 1 element
        //the child view is always LinearLayout so...
        for (int i = 0; getChildCount() > 0 && i < getChildCount() - 1; i++) {
            // Every child is cast to LinearLayout, so only rows built by setList may be added to
            // this view.
            LinearLayout tv1 = (LinearLayout) getChildAt(i);
            LinearLayout tv2 = (LinearLayout) getChildAt(i + 1);
            if (getLayoutDirection() == LAYOUT_DIRECTION_LTR) {
                //since the height for 2 elements might be different
                //the line is drawn from the bottom left of tv1 to the top of the vertically centered icon of tv2
                //considering padding of 1px added to both sides
                canvas.drawLine(tv1.getLeft() + midX, tv1.getBottom() - 1, tv2.getLeft() + midX,
                        tv2.getTop() + (tv2.getHeight() - tv2.getChildAt(0).getHeight()) / 2 + 1,
                        i + 1 <= completedTasks ? paintComplete : paintInProgress);
            } else {
                // The right-to-left case measures from each row's right edge and ends just below
                // the next row's top, without the icon-centering offset used above.
                canvas.drawLine(tv1.getRight() - midX, tv1.getBottom() - 1, tv2.getRight() - midX,
                        tv2.getTop() + 1, i + 1 <= completedTasks ? paintComplete : paintInProgress);
            }
        }
    }

    /**
     * All earlier rows are removed, so calling this again replaces the steps. completedTasks is
     * left as is, and every new row starts with a grey outline icon. Passing null throws, because
     * the loop iterates the list.
     */
    public void setList(List<String> list) {
        this.list = list;
        removeAllViews();
        for (String item : list) {
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            ImageView imageView = new ImageView(getContext());
            imageView.setImageResource(R.drawable.gray_stroke_circle);
            linearLayout.addView(imageView);

            TextView textView = new TextView(getContext());
            textView.setPaddingRelative(getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    0, 0, 0);
            textView.setText(item);
            // Size in scaled pixels, the default unit of this TextView overload.
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            linearLayout.addView(textView);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = getResources()
                    .getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            linearLayout.setLayoutParams(layoutParams);

            addView(linearLayout);
        }
        requestLayout();
    }

    /**
     * Row i is done when i + 1 <= completedTasks, row completedTasks becomes the spinner, and
     * later rows are pending. With 3 rows and a count of 1, row 0 is checked, row 1 spins and row
     * 2 stays grey. Passing the current value returns at once, so a count of 0 right after setList
     * or reset changes nothing on screen.
     */
    public void setCompletedTasks(int completedTasks) {
        if (list != null && completedTasks > list.size()) {
            throw new IllegalArgumentException("Completed tasks cannot be greater than list size");
        }
        if (this.completedTasks == completedTasks) return;

        this.completedTasks = completedTasks;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) getChildAt(i);
                // Rows without a TextView at index 1 are skipped.
                if (!(linearLayout.getChildAt(1) instanceof TextView)) continue;

                View view = linearLayout.getChildAt(0);
                TextView textView = (TextView) linearLayout.getChildAt(1);
                if (i + 1 <= completedTasks) {
                    // A row that held the spinner gets a fresh ImageView at index 0; otherwise the
                    // existing icon's drawable is just swapped.
                    if (view instanceof AVLoadingIndicatorView) {
                        linearLayout.removeView(view);
                        ImageView imageView = new ImageView(getContext());
                        imageView.setImageResource(R.drawable.teal_circle_checked);
                        linearLayout.addView(imageView, 0);
                    } else {
                        ((ImageView) view).setImageResource(R.drawable.teal_circle_checked);
                    }
                    textView.setTextColor(getResources().getColor(R.color.greyishBrown));
                } else if (i + 1 == completedTasks + 1) {
                    // Whatever icon the row had is replaced by a new indicator, which is shown at
                    // once with smoothToShow.
                    linearLayout.removeView(view);
                    AVLoadingIndicatorView progressBar = new AVLoadingIndicatorView(getContext());
                    progressBar.smoothToShow();
                    linearLayout.addView(progressBar, 0);
                    textView.setTextColor(getResources().getColor(R.color.pinkishgrey));
                } else {
                    if (view instanceof AVLoadingIndicatorView) {
                        linearLayout.removeView(view);
                        ImageView imageView = new ImageView(getContext());
                        imageView.setImageResource(R.drawable.gray_stroke_circle);
                        linearLayout.addView(imageView, 0);
                    } else {
                        ((ImageView) view).setImageResource(R.drawable.gray_stroke_circle);
                    }
                    textView.setTextColor(getResources().getColor(R.color.pinkishgrey));
                }
            }
        }
        requestLayout();
    }

    /**
     * Completed rows get a check; every other row, including the one in progress, gets a red
     * circle. Each icon, spinner or not, is replaced by a new ImageView at index 0.
     */
    public void failed() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout linearLayout = (LinearLayout) getChildAt(i);
            linearLayout.removeViewAt(0);

            ImageView imageView = new ImageView(getContext());
            linearLayout.addView(imageView, 0);

            if (i + 1 <= completedTasks) {
                imageView.setImageResource(R.drawable.teal_circle_checked);
            } else {
                imageView.setImageResource(R.drawable.red_circle);
            }
        }
        requestLayout();
    }

    /**
     * Only the count and a relayout change here; row icons and text colors keep their current look
     * until setCompletedTasks or setList runs again.
     */
    public void reset(){
        completedTasks = 0;
        requestLayout();
    }

    /**
     * Expects a row built by setList at position, and replaces the text of its TextView at index
     * 1.
     */
    public void setTextAt(int position, String text) {
        ((TextView) ((LinearLayout) getChildAt(position)).getChildAt(1)).setText(text);
    }
}
