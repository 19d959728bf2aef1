package com.zenreren.shopingphone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view that keeps scrolling its content by itself, starting over at the top when it
 * reaches the end, until onDeatroy() stops it.
 */
public class LimtLessScrollView extends ScrollView {
    private static final long STEP_MS = 30;
    private boolean stopped;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (stopped) {
                return;
            }
            if (canScrollVertically(1)) {
                scrollBy(0, 1);
            } else {
                scrollTo(0, 0);
            }
            postDelayed(this, STEP_MS);
        }
    };

    public LimtLessScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!stopped) {
            postDelayed(step, STEP_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    /** Stops the scrolling for good. */
    public void onDeatroy() {
        stopped = true;
        removeCallbacks(step);
    }
}
