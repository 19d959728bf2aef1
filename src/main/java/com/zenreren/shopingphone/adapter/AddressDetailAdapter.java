/*
 * Binds saved shipping addresses into list rows, each showing consignee, mobile and a joined
 * region-plus-street line. Each row has two buttons. The edit button copies the item's fields into
 * an Intent and opens AddressXGActivity. The delete button passes the item to whatever
 * UploadListener was registered through setUploadListener, so the host decides how deletion
 * happens. Every constructor runs init, so the animation settings apply however the adapter is
 * built.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.AddresslbBean;
import com.zenreren.shopingphone.ui.activity.detail.AddressXGActivity;

import java.util.List;

public  class AddressDetailAdapter extends BaseCompatAdapter<AddresslbBean.JsonBean, BaseViewHolder> {

    private CharSequence textctr;
    private EditText et_tbnumber;

    public AddressDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AddresslbBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public AddressDetailAdapter(@Nullable List<AddresslbBean.JsonBean> data) {
        super(data);
        init();
    }

    public AddressDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddresslbBean.JsonBean item) {

            // Parts are joined with two spaces; string concatenation turns a null part into the
            // text "null" rather than failing.
            String address=item.province+"  "+item.city+"  "+item.district+"  "+item.address;

                 helper.setText(R.id.address_name,item.consignee+"  ")
                       .setText(R.id.address_phone," "+item.mobile)
                       .setText(R.id.address_detail,address);


        // Listeners are set again on every bind because row views are recycled; the final item
        // captured here makes the click act on the row's current data.
        helper.getView(R.id.address_bianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑
                Intent intenter =new Intent(mContext, AddressXGActivity.class);

                // The keys are plain strings, so the receiving activity must read exactly these
                // names.
                intenter.putExtra("consignee",item.consignee);
                intenter.putExtra("province",item.province);
                intenter.putExtra("city",item.city);
                intenter.putExtra("district",item.district);
                intenter.putExtra("address",item.address);
                intenter.putExtra("mobile",item.mobile);
                intenter.putExtra("addressId",item.id);

                ActivityUtils.startActivity(intenter);
            }
        });


        helper.getView(R.id.address_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
                if (uploadListener!=null){

                    uploadListener.returnData(item);
                }

            }
        });



    }


    private void init() {
        // Rows scale in from 80% size, and isFirstOnly(false) replays this each time a row is
        // shown, not only on its first appearance.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private UploadListener<AddresslbBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<AddresslbBean.JsonBean> uploadListener){

     this.uploadListener=uploadListener;
    }
    public interface UploadListener<T> {
        void returnData(T data);
    }
}
