package com.zenreren.shopingphone.widgets.customerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.zenreren.shopingphone.R;

/**
 * The "send code" button: startTickWork() disables it and counts down the seconds until a new code
 * may be asked for; at zero, or on stopTickWork(), it shows its own text again and can be tapped.
 */
public class SendValidateButton extends Button {
    private static final int SECONDS = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence idleText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                stopTickWork();
                return;
            }
            setText(getContext().getString(R.string.account_send_code_wait, left));
            left--;
            handler.postDelayed(this, 1000);
        }
    };

    public SendValidateButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        idleText = getText();
    }

    public void startTickWork() {
        handler.removeCallbacks(tick);
        if (isEnabled()) {
            idleText = getText();
        }
        setEnabled(false);
        left = SECONDS;
        tick.run();
    }

    public void stopTickWork() {
        handler.removeCallbacks(tick);
        setText(idleText);
        setEnabled(true);
    }
}
