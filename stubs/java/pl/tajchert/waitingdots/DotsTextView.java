// Stand-in for tajchert WaitingDots (a jcenter-only library, not served by Maven Central): only the
// members this app calls (CallActivity, ZoomCallActivity and their bindings). Written by us from the
// callers: a TextView whose text cycles through "", ".", "..", "..." while playing.
package pl.tajchert.waitingdots;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class DotsTextView extends AppCompatTextView {

    private static final long STEP_MS = 300;

    private boolean playing;
    private boolean hide;
    private int dots;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            dots = (dots + 1) % 4;
            setText("...".substring(0, dots));
            postDelayed(this, STEP_MS);
        }
    };

    public DotsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAndPlay() {
        hide = false;
        setVisibility(View.VISIBLE);
        if (!playing) {
            playing = true;
            post(step);
        }
    }

    public void hideAndStop() {
        hide = true;
        playing = false;
        removeCallbacks(step);
        setVisibility(View.INVISIBLE);
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isHide() {
        return hide;
    }
}
