/*
 * Draws 27 labels evenly down its height and maps a touch's y position to one of them. The chosen
 * index makes onDraw paint that letter in the highlight colour until the finger lifts or the
 * gesture is cancelled.
 */
package com.zenreren.shopingphone.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index beside a name list: A to Z and #, top to bottom. Touching or sliding over it
 * picks the letter under the finger and draws it highlighted.
 */
public class SideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int chosen = -1;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal cell, and the baseline is the cell's centre shifted by half of
        // ascent plus descent, so the text sits vertically centred in its cell.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#F75A3A") : Color.parseColor("#666666"));
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Scales y to a cell index, e.g. y = 150 on a 540-pixel bar gives 150 / 540 × 27 = 7.5,
        // truncated to 7 (H). An index outside 0..26, when the finger drags off the bar, keeps the
        // previous letter.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
        } else if (index >= 0 && index < LETTERS.length) {
            chosen = index;
        }
        invalidate();
        return true;
    }
}
