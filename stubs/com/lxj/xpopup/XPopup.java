// Replaces XPopup's (com.lxj.xpopup, 1.x) builder: XPopup.get(context).asCustom(popup)...show().
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;

public class XPopup {
    private CenterPopupView popupView;
    private boolean hasShadowBg = true;
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;

    private XPopup() {
    }

    /** The popup itself is built with its own context, so this one is not kept. */
    public static XPopup get(Context context) {
        return new XPopup();
    }

    public XPopup asCustom(CenterPopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    public XPopup hasShadowBg(boolean hasShadowBg) {
        this.hasShadowBg = hasShadowBg;
        return this;
    }

    public XPopup dismissOnBackPressed(boolean dismissOnBackPressed) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        return this;
    }

    public XPopup dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public void show() {
        popupView.show(hasShadowBg, dismissOnBackPressed, dismissOnTouchOutside);
    }
}
