package com.zenreren.shopingphone.ui.activity;

/**
 * A banner upload form: text title, link, picture, upload and confirm.
 */
public class UploadBannerActivity extends EightUploadActivity {
}
