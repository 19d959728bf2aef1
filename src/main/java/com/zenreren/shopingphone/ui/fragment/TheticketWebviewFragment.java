/*
 * Shows one web page in an X5 WebView and controls which links it follows. initUI calls
 * setWebViewListener, which loads the fixed start page and exposes a WebPageNavigationJsObject to
 * page scripts under the name czb. It then installs a WebViewClient that decides, for each URL,
 * whether to hand it to another app, drop it, or load it inside the view. In-view loads add a
 * header read from the JS object whenever that object holds a key.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.utils.WebPageNavigationJsObject;
import com.zenreren.shopingphone.utils.X5WebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

//商学院
public class TheticketWebviewFragment extends BaseMVPCompatFragment {
    @BindView(R.id.x5Webview)
    X5WebView x5webView;

    /**
     * The arguments bundle is empty, but setting it lets the system recreate the fragment the
     * standard way.
     */
    public static TheticketWebviewFragment newInstance() {
        Bundle args = new Bundle();
        TheticketWebviewFragment fragment = new TheticketWebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_thetick;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        setWebViewListener();
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // There is no presenter; the screen works only through the web view.
        return null;
    }

    //初始化WEbview
    private void setWebViewListener() {
        x5webView.loadUrl("https://baike.sogou.com/v165905.htm?fromTitle=%E5%95%86%E5%AD%A6%E9%99%A2");
        final WebPageNavigationJsObject webPageNavigationJsObject = new WebPageNavigationJsObject(mActivity);
        // The client below reads getKey and getValue from this same instance on every navigation,
        // so whatever that object holds at that moment decides the extra header.
        x5webView.addJavascriptInterface(webPageNavigationJsObject, "czb");
        x5webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("url=", url);
                // Payment-app links cannot load in the view. The view steps back off the page, and
                // the URL goes out as an ACTION_VIEW intent. If no app can take it, startActivity
                // throws and a toast is shown instead.
                if (url.startsWith("weixin://") || url.contains("alipays://platformapi")) {  //微信或者支付宝支付link
                    x5webView.goBack();
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(mContext, "未安装相应的客户端", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }else if (url.startsWith("http://m.amap.com")){
                    view.loadUrl(url);
                    return true;
                }else if (url.startsWith("androidamap://route") || url.startsWith("http://ditu.amap.com") || url.startsWith("https://ditu.amap.com")){
                    return true;
                }
                // Any other URL is loaded by the view itself. With a key K and value V on the JS
                // object, the request carries the header K: V.
                if (webPageNavigationJsObject != null && webPageNavigationJsObject.getKey() != null) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put(webPageNavigationJsObject.getKey(), webPageNavigationJsObject.getValue());
                    view.loadUrl(url, extraHeaders);
                } else {
                    view.loadUrl(url);
                }
                // Returning true tells the view the client has already handled the URL, so the
                // view does not load it a second time.
                return true;
            }
        });
    }


}
