// Stand-in for Alipay's PayTask (billing is not rebuilt): it always answers unpaid, with the
// result status 6001 (payment not made), never the paid status 9000.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={Alipay is not available: payment not made};result={}";
    }
}
