/*
 * Binds address items into rows for picking one address, rather than editing it. Rows show
 * consignee, mobile and the joined address, and the tv_detail view is hidden. A tap anywhere on
 * the row's ll_content hands the bound item to the registered UploadListener. Each constructor
 * calls init for the scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.AddresslbBean;

import java.util.List;

public  class AddressxgDetailAdapter extends BaseCompatAdapter<AddresslbBean.JsonBean, BaseViewHolder> {

    private CharSequence textctr;
    private EditText et_tbnumber;

    public AddressxgDetailAdapter(@LayoutRes int layoutResId, @Nullable List<AddresslbBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public AddressxgDetailAdapter(@Nullable List<AddresslbBean.JsonBean> data) {
        super(data);
        init();
    }

    public AddressxgDetailAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddresslbBean.JsonBean item) {

            // Parts are joined with two spaces; a null part appears as the text "null".
            String address=item.province+"  "+item.city+"  "+item.district+"  "+item.address;

                 helper.setText(R.id.address_name,item.consignee+"  ")
                       .setText(R.id.address_phone," "+item.mobile)
                       .setText(R.id.address_detail,address);

        // Hidden on every bind, so no recycled row shows it.
        helper.getView(R.id.tv_detail).setVisibility(View.GONE);

        // The whole content area is the tap target, and the final item ties the click to the row's
        // current data.
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap is ignored.
                if (uploadListener!=null){

                    uploadListener.returnData(item);
                }
            }
        });

    }


    private void init() {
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
