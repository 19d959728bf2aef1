package com.zenreren.shopingphone.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;

import java.util.List;

/**
 * Chips of the spec popup, one per spec name. The selected chip (the first until
 * setSelectedIndex is called) is filled red with white text, the others grey.
 */
public class GuigeAdapter extends BaseCompatAdapter<String, BaseViewHolder> {

    private int selectedIndex;

    public GuigeAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView chip = helper.getView(R.id.tv_guige_item);
        chip.setText(item);
        boolean selected = helper.getLayoutPosition() == selectedIndex;
        chip.setTextColor(selected ? Color.WHITE : Color.rgb(0x34, 0x34, 0x34));
        chip.setBackgroundColor(selected ? Color.rgb(0xF7, 0x5A, 0x3A) : Color.rgb(0xF0, 0xF0, 0xF0));
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }
}
