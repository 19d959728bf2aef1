package com.zenreren.shopingphone.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The share screen's banner slot: a frame that holds the banner's content.
 */
public class BannershareLayout extends FrameLayout {

    public BannershareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
