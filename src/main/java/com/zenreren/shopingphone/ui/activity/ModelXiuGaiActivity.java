package com.zenreren.shopingphone.ui.activity;

/**
 * An edit form of a model: priority, link, picture, upload and confirm.
 */
public class ModelXiuGaiActivity extends LBXiuGaiActivity {
}
