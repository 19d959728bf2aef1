package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * Pull-to-refresh for content that holds sideways scrollers (banners, pagers, rows): a horizontal
 * drag goes to them and never starts a pull.
 */
public class SubPtrClassicFrameLayout extends PtrClassicFrameLayout {

    public SubPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableWhenHorizontalMove(true);
    }
}
