package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import java.util.List;

/**
 * Chips of the spec popup, one per colour of the chosen spec; the selected one stands out as in
 * GuigeAdapter.
 */
public class ColoresAdapter extends GuigeAdapter {

    public ColoresAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
}
