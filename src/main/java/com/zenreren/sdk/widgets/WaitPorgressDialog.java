/*
 * Builds a rounded, dark, translucent panel with a spinner over a message line, all in code. The
 * panel is set as the dialog's content on a see-through window, so only the panel shows. The
 * message starts as a default loading text until setMessage replaces it.
 */
package com.zenreren.sdk.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A wait dialog: a spinning progress bar over a short message. Its views are built in code. */
public class WaitPorgressDialog extends Dialog {
    private final TextView messageView;

    public WaitPorgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        // requestWindowFeature has to come before setContentView further down; Android rejects a
        // feature request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the panel do not close it, but back can still cancel it, since
        // setCancelable is left unchanged.
        setCanceledOnTouchOutside(false);

        int padding = dp(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // #CC000000 is black with alpha 0xCC, which is 204 of 255, roughly 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, dp(context, 10), 0, 0);
        messageView.setText("加载中...");
        layout.addView(messageView);
        setContentView(layout);
        // Clearing the window background lets the panel's rounded corners show, instead of the
        // theme's dialog frame.
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels by the display density, and the cast drops the fraction. For
        // example, 20 dp at density 1.5 gives 30, and 8 dp at 1.33 gives 10.64, stored as 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
