package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.view.webview.WebViewActivity;

/**
 * Web page screen: loads the URL given as the extra "index", titled by "indexes" if given.
 */
public class SignWebviewActivity extends WebViewActivity {
}
