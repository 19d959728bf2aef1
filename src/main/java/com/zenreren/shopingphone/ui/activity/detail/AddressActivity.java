/*
 * Fills the address form from intent extras and, on save, checks the input and posts it to
 * rebate/upAllAddress. FIELDS and FIELD_IDS are read in step by index: initView fills each
 * EditText from the extra with the same key, and save reads the inputs back into request
 * parameters under those keys. The screen closes only when the server answers with errorCode 2000.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.login.AddressBean;
import com.zenreren.shopingphone.utils.MobileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Address form, opened by the address lists' add button. With the extras of an address row
 * (consignee, mobile, province, city, district, address, addressId) it edits that address.
 * Saving sends the form to rebate/upAllAddress, which adds an address when addressId is empty.
 */
public class AddressActivity extends BaseCompatActivity {
    /** Request keys of the form's fields, in the order of FIELD_IDS. */
    private static final String[] FIELDS = {"consignee", "mobile", "province", "city", "district", "address"};
    /**
     * Must keep the same length and order as FIELDS, because index i pairs a request key with its
     * input view.
     */
    private static final int[] FIELD_IDS = {R.id.me_address_consignee, R.id.me_address_mobile, R.id.me_address_province,
            R.id.me_address_city, R.id.me_address_district, R.id.me_address_street};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    /**
     * The title depends only on whether an addressId extra is present, whatever its value.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.common_title)).setText(getIntent().hasExtra("addressId")
                ? R.string.me_address_xg_title : R.string.common_address_add_title);
        findViewById(R.id.common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An absent extra comes back as null, and a TextView shows null text as empty, so a new
        // address starts with a blank form.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) findViewById(FIELD_IDS[i])).setText(getIntent().getStringExtra(FIELDS[i]));
        }
        findViewById(R.id.me_address_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Map<String, String> params = new HashMap<>();
        // Stops at the first field that is empty after trimming. A field of only spaces counts as
        // empty, and no request is sent.
        for (int i = 0; i < FIELDS.length; i++) {
            String value = ((EditText) findViewById(FIELD_IDS[i])).getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                ToastUtils.showToast("请填写完整的收货信息");
                return;
            }
            params.put(FIELDS[i], value);
        }
        // The mobile check runs only after all fields are filled, and it checks the trimmed value.
        if (!MobileUtils.isMobileExact(params.get("mobile"))) {
            ToastUtils.showToast("请输入正确的手机号");
            return;
        }
        String addressId = getIntent().getStringExtra("addressId");
        // getData returns an Object, and String.valueOf turns the stored UserId, or the default,
        // into the string the request needs.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        // A new address has no addressId extra, so an empty value is sent. An edited one sends its
        // own id, for example 12.
        params.put("addressId", addressId == null ? "" : addressId);
        params.put("isconsent", "");
        params.put("datastatus", "1");
        OkHttpUtils.post().url("https://api.shop.example/Voip/rebate/upAllAddress").params(params).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        AddressBean bean = new Gson().fromJson(response, AddressBean.class);
                        // The server's data text is shown either way. Only errorCode 2000 closes
                        // the form, so a rejected save keeps the input for another try.
                        ToastUtils.showToast(bean.data);
                        if (bean.errorCode == 2000) {
                            finish();
                        }
                    }
                });
    }
}
