/*
 * Reads the phone's contacts from the contacts provider into a two-line list, filtered as the user
 * types, and switches to the empty panel when there is nothing to show. initView wires the close
 * control and the filter box, then calls loadContacts, which either asks for READ_CONTACTS and
 * shows the empty panel or queries and builds a new adapter. A grant, or a tap on refresh, runs
 * loadContacts again; the adapter field is the state the filter box shares with it.
 */
package com.zenreren.shopingphone.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.view.SideBar;
import com.zenreren.shopingphone.widgets.ClearEditText;
import com.zenreren.shopingphone.widgets.adresslist.widget.CircleTextView;
import com.zenreren.shopingphone.widgets.adresslist.widget.PinYinSlideView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's contacts (电话), opened from the home category tiles: their names and numbers with a
 * filter box, or the empty panel with its refresh control when there are none (or no permission).
 */
public class ContactsActivity extends BaseCompatActivity {

    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.finsh_contact)
    RelativeLayout finsh;
    @BindView(R.id.add_contact)
    RelativeLayout addPhone;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.pinYinSlideView)
    PinYinSlideView pinYinSlideView;
    @BindView(R.id.circleText)
    CircleTextView circleText;
    @BindView(R.id.recycler)
    RecyclerView contactList;
    @BindView(R.id.header)
    TextView header;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.title_tishi)
    TextView tv_no_friends;
    @BindView(R.id.ll_yincang)
    LinearLayout ll_yincang;
    @BindView(R.id.ic_loading)
    LinearLayout ic_loading;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.index)
    TextView tv_index;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts;
    }

    /**
     * Null until the first load that gets past the permission check, and replaced on each reload;
     * the filter watcher always reads the current one.
     */
    private SimpleAdapter adapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        finsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // SimpleAdapter's filter keeps rows whose name or number, lowercased, starts with
                // the typed text or has a space-separated word that does: typing "138" keeps rows
                // whose number begins with 138. While the adapter is still null, typing does
                // nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }
        });
        loadContacts();
    }

    /** Lists the phone's contacts (name and number, by name); with none the empty panel shows. */
    private void loadContacts() {
        // Without the permission, asks for it with request code 1 and shows the empty panel; the
        // answer arrives later in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
            showEmpty(true);
            return;
        }
        List<Map<String, String>> rows = new ArrayList<>();
        // Phone rows are one per number, so a contact with two numbers gives two list rows. The
        // projection order makes column 0 the name and column 1 the number, and rows come sorted
        // by display name.
        Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, Phone.DISPLAY_NAME);
        // A null cursor leaves rows empty, which ends in the empty panel.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                row.put("name", cursor.getString(0));
                row.put("number", cursor.getString(1));
                rows.add(row);
            }
            cursor.close();
        }
        // Maps the "name" and "number" keys onto the two text lines of the platform's two-line
        // item layout.
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[]{"name", "number"},
                new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        showEmpty(rows.isEmpty());
    }

    private void showEmpty(boolean empty) {
        // The list and the empty panel are opposites: after each call exactly one of them is
        // visible.
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        ll_yincang.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request's answer is handled the same way: a grant reloads, while a denial or a
        // cancelled request, which gives empty results, leaves the empty panel.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadContacts();
        }
    }

    /** Refresh on the empty panel: asks again (permission, then the contacts). */
    @OnClick(R.id.tv_refrsh)
    public void onViewClicked() {
        // Re-runs the whole load, so if the permission is still missing it asks again before any
        // query.
        loadContacts();
    }
}
