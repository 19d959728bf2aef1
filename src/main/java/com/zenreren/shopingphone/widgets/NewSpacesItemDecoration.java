package com.zenreren.shopingphone.widgets;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given number of pixels below every row of a list.
 */
public class NewSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public NewSpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
