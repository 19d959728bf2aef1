// Replaces BaseRecyclerViewAdapterHelper's ScaleInAnimation: a row grows from a given scale to full size.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class ScaleInAnimation {
    private final float from;

    public ScaleInAnimation(float from) {
        this.from = from;
    }

    /** The animators a row runs when it appears. */
    public Animator[] getAnimators(View view) {
        return new Animator[]{
                ObjectAnimator.ofFloat(view, "scaleX", from, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        };
    }
}
