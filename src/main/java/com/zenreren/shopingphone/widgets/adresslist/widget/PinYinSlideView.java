package com.zenreren.shopingphone.widgets.adresslist.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zenreren.shopingphone.view.SideBar;

/**
 * The pinyin initial strip of the address list: a SideBar (A to Z and #) to slide over.
 */
public class PinYinSlideView extends SideBar {

    public PinYinSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
