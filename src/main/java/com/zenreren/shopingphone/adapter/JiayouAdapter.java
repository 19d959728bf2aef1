/*
 * Shows gas stations in a RecyclerView, one row per JsonBean in the list given to the constructor,
 * which the adapter keeps and reads by position. Each bind reads the first entry of the station's
 * oil price list for both displayed prices and their BigDecimal difference. Row taps are passed to
 * the listener set through setOnItemClick, so that listener must be set before any row is tapped.
 * The navigation icon first checks for the map app's package, then launches it with a navigation
 * URI built from the row's name and coordinates.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.YouzhanBean;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

/**
 * Binds gas station rows with the name, the two prices from the first oil price entry and their
 * difference. Tapping a row goes to the registered item listener, and the navigation icon opens a
 * map app by URI at the row's station.
 */
public class JiayouAdapter extends RecyclerView.Adapter<JiayouAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start the map activity, so it must be able to start
     * activities.
     */
    private Context context;
    private List<YouzhanBean.JsonBean> mData;
    private onItemClick onItemClick;

    public JiayouAdapter(List<YouzhanBean.JsonBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }


    @Override
    public JiayouAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiayou, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JiayouAdapter.ViewHolder holder, final int position) {
        holder.name.setText(mData.get(position).getGasName());
        // Only index 0 of the price list is read, so each station needs at least one price entry;
        // the strings are shown exactly as received.
        holder.chezhubang_price.setText(mData.get(position).getOilPriceList().get(0).getPriceYfq());
        holder.guobiao.setText(mData.get(position).getOilPriceList().get(0).getPriceOfficial());


        // Prices keep their decimals. For example, official 7.50 and app price 6.95 show a
        // reduction of 0.55.
        BigDecimal che=new BigDecimal(mData.get(position).getOilPriceList().get(0).getPriceYfq());
        // The BigDecimal string constructor throws NumberFormatException on text that is not a
        // decimal number, so both prices must be numeric strings.
        BigDecimal guojia=new BigDecimal(mData.get(position).getOilPriceList().get(0).getPriceOfficial());
        BigDecimal jiang=guojia.subtract(che);
        // BigDecimal's text keeps the larger scale of the two operands, e.g. 7.50 minus 7 shows
        // 0.50, and the result is negative when the app price is the higher one.
        holder.jiayou_yijiang.setText(""+jiang);

        //设置  点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the listener receives the position the row
                // had when it was last bound.
                onItemClick.onItemClick(v, position);
            }
        });

        //高德导航
        holder.jiayou_daohang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInstalled("com.autonavi.minimap")) {
                    Intent intent = new Intent();
                    //将功能Scheme以URI的方式传入data
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Navigates to the station of the tapped row.
                    Uri uri = Uri.parse("androidamap://navi?sourceApplication=appname&poiname=" + Uri.encode(mData.get(position).getGasName())
                            + "&lat=" + mData.get(position).getGasAddressLatitude() + "&lon=" + mData.get(position).getGasAddressLongitude() + "&dev=1&style=2");
                    intent.setData(uri);
                    context.startActivity(intent);
                } else {
                    ToastUtils.showToast("请安装高德地图");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the constructor's list as it is now, so changes to that list show only after a
        // notify call.
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView jiayou_daohang;
        TextView address;
        TextView chezhubang_price;
        TextView jiayou_yijiang;
        TextView guobiao;
        RelativeLayout item;
        TextView jiayou_jiang;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.jiayou_name);
            item = itemView.findViewById(R.id.items);
            jiayou_daohang = itemView.findViewById(R.id.jiayou_daohang);
            address = itemView.findViewById(R.id.jiayou_address);
            chezhubang_price = itemView.findViewById(R.id.chezhubang_price);
            jiayou_yijiang = itemView.findViewById(R.id.jiayou_yijiang);
            // Looked up inside the items layout, not the whole row, so guobiao must be a
            // descendant of R.id.items.
            guobiao = item.findViewById(R.id.guobiao);
            jiayou_jiang = itemView.findViewById(R.id.jiayou_jiang);
        }

    }

    //判断应用是否安装
    private boolean isInstalled(String packageName) {
        // Treats the package as installed when a directory named after it exists under /data/data.
        return new File("/data/data/" + packageName).exists();
    }


    public interface onItemClick {
        void onItemClick(View view, int position);
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnItemClick(JiayouAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
