// Stand-in for JD Kepler's KeplerApiManager (the JD SDK is not rebuilt): a JD page is opened as a
// plain link, with an ACTION_VIEW intent.
package com.kepler.jd.login;

import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kepler.jd.sdk.exception.KeplerBufferOverflowException;

public class KeplerApiManager {
    private static final KeplerApiManager INSTANCE = new KeplerApiManager();

    public static KeplerApiManager getWebViewService() {
        return INSTANCE;
    }

    public void openJDUrlWebViewPage(String url, KeplerAttachParameter parameter)
            throws KeplerBufferOverflowException {
        ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
