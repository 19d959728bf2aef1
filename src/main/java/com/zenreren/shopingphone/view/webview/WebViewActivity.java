package com.zenreren.shopingphone.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * Shows one web page under a title bar with a back control. The page comes as the extra "index"
 * (URL) and its title as "indexes"; without a title a plain one is shown. The app's other web
 * screens (ShopWebviewersActivity, ShopWebviewesActivity, SanfangWebviewActivity,
 * SignWebviewActivity) are this screen under their own names.
 */
public class WebViewActivity extends BaseCompatActivity {

    public static final String EXTRA_URL = "index";
    public static final String EXTRA_TITLE = "indexes";

    protected TinyWebView webView;

    public static void skip(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.common_title))
                .setText(TextUtils.isEmpty(title) ? getString(R.string.common_web_title) : title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.common_web);
        // Links open in this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
