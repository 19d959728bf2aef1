package com.zenreren.shopingphone.ui.activity;

/**
 * A notice form: text, priority, link, upload and confirm.
 */
public class InfoDeployActivity extends ContactWeActivity {
}
