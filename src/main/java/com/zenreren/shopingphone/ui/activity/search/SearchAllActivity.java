/*
 * Reuses MyTBShopActivity's paged goods list but takes the search word from a text box on its own
 * layout. It reloads from page 1 when the search button is tapped.
 */
package com.zenreren.shopingphone.ui.activity.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;

/**
 * Search over all goods, opened from the home screen's search bar: the Taobao goods of the word typed.
 */
public class SearchAllActivity extends MyTBShopActivity {

    private EditText etSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_all;
    }

    @Override
    protected String title() {
        return getString(R.string.home_search_all_title);
    }

    @Override
    protected String keyword() {
        return etSearch.getText().toString().trim();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This must come before super.initView, which already calls search(1) and therefore
        // keyword(). Without it, etSearch would still be null there.
        etSearch = findViewById(R.id.et_search_all);
        super.initView(savedInstanceState);
        findViewById(R.id.tv_search_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(1);
            }
        });
    }
}
