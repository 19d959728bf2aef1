/*
 * Shows a list of amount strings as tappable tiles, each with a yuan suffix. The tile at
 * selectedIndex gets one background and all others another. A click is only forwarded to the
 * OnItemClick listener with its position; the adapter does not move the highlight itself, so the
 * caller must call setSelectedIndex, which rebinds every row. selectedIndex starts at 0, so the
 * first tile is highlighted initially.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenreren.shopingphone.R;

import java.util.List;

public class ZfbAdapter extends RecyclerView.Adapter<ZfbAdapter.ViewHolder> {
    /**
     * Optional listener; while it is null, taps on tiles are ignored.
     */
    private OnItemClick onItemClick;

    private Context context;
    private List<String> list;
    private int selectedIndex;
    private TextView text;

    public ZfbAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old tile loses its highlight as well. There is
     * no range check: an index outside the list leaves every tile unhighlighted.
     */
    public void setSelectedIndex(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public ZfbAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_zfb, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (selectedIndex == position) {
            holder.textView.setBackgroundResource(R.drawable.zfb);
        } else {
            holder.textView.setBackgroundResource(R.drawable.mycode);
        }

        // A list entry of "50" is shown as "50元".
        holder.textView.setText(list.get(position) + "元");
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClick != null) {
                    onItemClick.onClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null, since its size gives the row count.
        return list.size();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The tile is the item_name TextView inside the item_zfb layout; the background and
            // click are both set on it.
            textView = itemView.findViewById(R.id.item_name);
        }
    }

    /**
     * Receives the tapped tile view and the position captured when the row was last bound.
     */
    public interface OnItemClick {
        public void onClick(View view, int position);
    }
}
