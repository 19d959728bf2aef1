/*
 * Shows the user's favourite goods, one per row, with name, favourite and recommendation counts,
 * price, image and a checkbox. The checkbox reflects the item's childCheck flag. Tapping a row
 * opens MyShopSearchdpActivity with the goods id, or shows a notice when the goods status is 0.
 * Delete and checkbox taps are only forwarded, with the row position, to a static OnItemClick. The
 * selection helpers read and write list, which convert points at the adapter's data on each bind.
 * Until a row has been bound, they see an empty list.
 */
package com.zenreren.shopingphone.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.google.gson.Gson;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.CollectionBean;
import com.zenreren.shopingphone.model.bean.ShouCangBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Favourites list with per-row checkboxes; the selection helpers below work on list, the adapter's
 * data as last bound.
 */
public class CollectionAdapter  extends BaseCompatAdapter<CollectionBean.JsonBean, BaseViewHolder> {

    public String ids;

    // 已绑定的收藏项
    public List<CollectionBean.JsonBean> list = new ArrayList<>();

    public CollectionAdapter(int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Unlike the layout-only constructor, this one and the next do not call init, so their rows
     * appear without the scale-in animation.
     */
    public CollectionAdapter(int layoutResId, @Nullable List<CollectionBean.JsonBean> data) {
        super(layoutResId, data);
    }

    public CollectionAdapter(@Nullable List<CollectionBean.JsonBean> data) {
        super(data);
    }

    /**
     * The field is static, so setting a listener on any instance replaces it for every
     * CollectionAdapter.
     */
    public void setOnItemClick(OnItemClick onItemClick) {
        CollectionAdapter.onItemClick = onItemClick;
    }
    private static OnItemClick onItemClick;

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);

    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

    }

    /**
     * 商品已下架，去掉后点击的提示
     */
    private void showXiajiaDialog() {
        // The single button has an empty handler, so pressing it just closes the dialog.
        AlertDialog.Builder builder=new AlertDialog.Builder(mContext);
        builder.setMessage("此商品已下架").setTitle("提示").setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        AlertDialog dialog =builder.create();
        // Touching outside does not close the dialog; the button has to be pressed.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CollectionBean.JsonBean item) {

        // Points list at the live data on every bind. setCheckStatus and the other helpers then
        // index the same items the rows show.
        list = getData();
        // Captured at bind time; callbacks receive the position the row had when it was last
        // bound.
        final int position = helper.getLayoutPosition();

        String name = item.getSelfShopGoods().getGoodstext();
        // Any status other than 1 gets the prefix, while the click handler below opens details for
        // everything except 0. For example, status 2 is labelled but still opens the detail page.
        if (item.getSelfShopGoods().getStatus() != 1){
            name = "【已下架】" + name;
        }
       helper.setText(R.id.collection_name,name)
             .setText(R.id.collection_num,item.getSelfShopCollectionNum()+"人收藏")
             .setText(R.id.tuijian_num,item.getSelfShopLetterNum()+"人推荐")
             .setText(R.id.collection_money,"¥"+item.getSelfShopGoods().getPrice());
        Glide.with(mContext).load(item.getSelfShopGoods().getShowpic()).into((ImageView)helper.getView(R.id.collection_img));

        CheckBox box = helper.getView(R.id.single_checkBox);

        // Set from the model on each bind so a recycled row does not keep a previous row's tick.
        // Tapping only reports onCheck; the model changes only through setCheckStatus or
        // setAllCheckStatus.
        box.setChecked(item.isChildCheck());

        helper.getView(R.id.item_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除收藏
                LogUtils.e("收藏了"+item.getSelfShopGoods().getId());
                if (onItemClick != null) {
                    onItemClick.onClick(v, position);
                }
            }
        });

        helper.getView(R.id.rela_collection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 商品已下架
                if (item.getSelfShopGoods().getStatus() == 0){
                    showXiajiaDialog();
                } else {
                    // 已上架，点击进入详情
                    LogUtils.e("详情页商品ID" + item.getSelfShopGoods().getId());
                    Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                    Bundle bundle = new Bundle();
                    // The numeric id is passed as a string under the key goodsid.
                    bundle.putString("goodsid", item.getSelfShopGoods().getId() + "");
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });

        helper.getView(R.id.single_checkBox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onCheck(v,position);
                }
            }
        });



    }

    /**
     * onClick receives delete taps, and onCheck receives checkbox taps.
     */
    public interface OnItemClick{
        void onClick(View v, int position);
        void onCheck(View v, int position);

    }

    // 调用接口，删除一条收藏
    private void deleteShop(final String id ) {
        // The user id is read from the stored "UserId" preference, which defaults to an empty
        // string.
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", id);
        map.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post()
                .url("https://shop.example/ShopVoip/selfshopgoods/delGoodCollection")
                .params(map)
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("收藏" + response);
                        // The reply is parsed into ShouCangBean. The success text gets a fixed
                        // toast, and any other data text is shown as it is.
                        ShouCangBean bean = new Gson().fromJson(response, ShouCangBean.class);
                        if(bean.getData().equals("删除收藏成功")){
                            ToastUtils.showToast("删除收藏成功");
                        } else {
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });

    }
    private UploadListener<CollectionBean.JsonBean> uploadListener;

    public void setUploadListener(UploadListener<CollectionBean.JsonBean> uploadListener){

        this.uploadListener=uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T data);
    }


    /**
     * position indexes list directly, so a value outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    public void setCheckStatus(int position,boolean status){
        list.get(position).setChildCheck(status);
    }

    // 返回某一项的选中状态
    public boolean thisCheckStatus(int position){
        // The flag is written back with the value it already has, so in effect this only reads the
        // item's checked state.
        boolean childCheck = list.get(position).isChildCheck();
        if (childCheck) {
          list.get(position).setChildCheck(true);
          return true;
        } else {
            list.get(position).setChildCheck(false);
            return false;
        }
    }

    // 判断是否有任一项选中
    public boolean thisShopStatus(){
        // Returns at the first checked item; an empty list gives false.
        for (int i = 0 ; i < list.size() ; i ++){
            boolean childCheck = list.get(i).isChildCheck();
            if (childCheck) {
                return true;
            }
        }
        return false;
    }

    // 判断是否全部选中
    public boolean allCheckStatus(){

        // Returns at the first unchecked item; an empty list gives true.
        for (int i = 0 ; i < list.size() ; i ++){
            boolean childCheck = list.get(i).isChildCheck();
            if (!childCheck) {
                return false;
            }
        }
        return true;
    }

    // 设置状态
    public void setAllCheckStatus(boolean status){
        // Changes only the model flags, so checkboxes update on the next bind.
        for (int i = 0 ; i < list.size() ; i ++){
            list.get(i).setChildCheck(status);
        }
    }

    public String getCheckedId(){
        // Each checked id is prefixed with a comma. Checked ids 5 and 9 give ",5,9", and nothing
        // checked gives "".
        String s = "";
        for (int i = 0 ; i < list.size() ; i ++){
            com.blankj.utilcode.util.LogUtils.e("收藏数量" + list.size());
            if (list.get(i).isChildCheck()) {
                s = s + "," + list.get(i).getSelfShopGoods().getId();
            }
        }
        return s;
    }
}
