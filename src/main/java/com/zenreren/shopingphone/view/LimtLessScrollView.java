/*
 * Runs a main-thread runnable every 30 ms that moves the strip one pixel right and jumps back to
 * the start once the child's right edge shows. The loop runs only while the view is attached to a
 * window, and after onDeatroy() sets stopped, a later attach does not restart it.
 */
package com.zenreren.shopingphone.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A strip that scrolls its content sideways on its own, starting over at the end, until
 * onDeatroy() stops it.
 */
public class LimtLessScrollView extends HorizontalScrollView {
    private static final long FRAME_MS = 30;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean stopped;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // The farthest scroll offset is the child's width minus the view's width, e.g. 900 −
            // 360 = 540. At zero or less the content fits and nothing moves, but the loop keeps
            // polling in case the content grows.
            int end = getChildCount() == 0 ? 0 : getChildAt(0).getWidth() - getWidth();
            if (end > 0) {
                if (getScrollX() >= end) {
                    scrollTo(0, 0);
                } else {
                    scrollBy(1, 0);
                }
            }
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public LimtLessScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!stopped) {
            // Removing before posting keeps a repeated attach from queuing a second loop, which
            // would double the speed.
            handler.removeCallbacks(step);
            handler.postDelayed(step, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    /** Stops the scrolling for good. */
    public void onDeatroy() {
        stopped = true;
        handler.removeCallbacks(step);
    }
}
