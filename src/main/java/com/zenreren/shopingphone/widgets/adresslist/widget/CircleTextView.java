/*
 * Paints a translucent black circle centred in the view, with a diameter equal to the smaller of
 * width and height. TextView then draws its centred white text over it.
 */
package com.zenreren.shopingphone.widgets.adresslist.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text (such as the letter being slid over) centred in a filled circle.
 */
public class CircleTextView extends TextView {

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle.setColor(Color.parseColor("#99000000"));
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn before super.onDraw so the text lands on top, e.g. an 80×60 view gets a circle of
        // radius 30.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, circle);
        super.onDraw(canvas);
    }
}
