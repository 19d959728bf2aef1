/*
 * Binds one order row per MyOrderZfBean.JsonBean. convert turns the millisecond createtime into a
 * date and time string and fills in the goods title, price, deduction, paid amount, order number
 * and tracking number. It shows 已支付 only for status "2", otherwise 待支付. Tapping the row body
 * passes the item to the UploadListener, if one is set.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyzfOrderAdapter extends BaseCompatAdapter<MyOrderZfBean.JsonBean, BaseViewHolder> {
    private UploadListener<MyOrderZfBean.JsonBean> uploadListener;

    public MyzfOrderAdapter(@LayoutRes int layoutResId, @Nullable List<MyOrderZfBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyzfOrderAdapter(@Nullable List<MyOrderZfBean.JsonBean> data) {
        super(data);
        init();
    }

    public MyzfOrderAdapter(@LayoutRes int layoutResId){
        super(layoutResId);
        init();
    }
    @Override
    protected void convert(BaseViewHolder helper, final MyOrderZfBean.JsonBean item) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // createtime must be a decimal string of epoch milliseconds. A null or non-numeric value
        // throws NumberFormatException. The result is formatted in the device's default time zone.
        long createTime = Long.valueOf(item.getCreatetime());
        String createDate = sdf.format(new Date(createTime));
        double yuanjia=0;
        double zhekou=0;
        double jiage=0;
        // A null goods object, price or derate counts as 0. A non-numeric price or derate throws
        // NumberFormatException from parseDouble.
        if(item.getSelfShopGoods()!=null){
            if(item.getSelfShopGoods().getPrice()!=null){
                yuanjia=Double.parseDouble(item.getSelfShopGoods().getPrice());
            }
        }
        if(item.getSelfShopGoods()!=null){
            if(item.getSelfShopGoods().getDerate()!=null){
                zhekou=Double.parseDouble(item.getSelfShopGoods().getDerate());
            }
        }
        jiage=yuanjia-zhekou;
        DecimalFormat df=new DecimalFormat("##.##");
        String str= item.getCash();
        // Fallback texts: 暂未信息 when ordernum is null. 暂未发货 when expressnumber is null or has
        // length 0.
        String dingdanhao="暂未信息";
        if(item.getOrdernum()!=null){
            dingdanhao=""+item.getOrdernum();
        }
        String yundanhao="暂未发货";
        if(item.getExpressnumber()!=null&&item.getExpressnumber().length()>0){
            yundanhao=""+item.getExpressnumber();
        }else{
            yundanhao="暂未发货";
        }

        // From here on the item must have a non-null getSelfShopGoods(). Price and derate are
        // shown as their raw strings, with 元 appended to the derate.
        helper.setText(R.id.tv_order_title,""+item.getSelfShopGoods().getGoodstext())
             .setText(R.id.tv_tbmoney,""+item.getSelfShopGoods().getPrice())
               .setText(R.id.tv_order_price,item.getSelfShopGoods().getDerate()+"元")
               .setText(R.id.tv_sfmoney,str+"")
                .setText(R.id.tv_dingdanhao,dingdanhao)
                .setText(R.id.tv_yundanhao,yundanhao)
                .setText(R.id.tv_order_data,createDate);
        String zhuangtai= item.getStatus();
          // Checking for null before equals lets a missing status fall through to 待支付.
          if(zhuangtai!=null&&zhuangtai.equals("2")){
              helper.setText(R.id.tv_zhuangtai,"已支付");
          }else{
              helper.setText(R.id.tv_zhuangtai,"待支付");
          }
        Glide.with(mContext)
                .load(item.getSelfShopGoods().getShowpic())
                .crossFade(300)
                .placeholder(R.mipmap.img_default_movie)
                .into((ImageView)helper.getView(R.id.iv_order_icon));
        // The listener is read at tap time, so setUploadListener may be called after the rows are
        // bound.
        helper.getView(R.id.ll_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (uploadListener!=null) {
                    uploadListener.returnData(item);
                }
            }
        });

    }

    /**
     * Scale-in from 0.8, replayed each time a row is rebound.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    /**
     * 接口回调
     */

    public void setUploadListener(UploadListener<MyOrderZfBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }
    /**
     * Receives the item of the tapped row.
     */
    public interface UploadListener<T>{
        void returnData(T t);
    }
}
