// Replaces XPopup's CenterPopupView: a popup whose subclass names its layout; shown in a Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class CenterPopupView extends FrameLayout {
    private Dialog dialog;

    public CenterPopupView(Context context) {
        super(context);
    }

    /** The layout shown inside the popup. */
    protected abstract int getImplLayoutId();

    /** Called once, after the layout is inflated: look up and fill the views here. */
    protected void onCreate() {
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Used by XPopup.show(). */
    public void show(boolean hasShadowBg, boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCancelable(dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
        if (!hasShadowBg) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        dialog.show();
    }
}
