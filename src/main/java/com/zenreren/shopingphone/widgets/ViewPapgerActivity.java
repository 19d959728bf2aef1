/*
 * Collects up to four non-null picture URLs from the serialized detail bean and pages through them
 * with a ViewPager. Each page is an ImageView built on demand and loaded through Glide. A
 * "n/total" counter in tv_index follows page changes, and tapping any page finishes the activity.
 */
package com.zenreren.shopingphone.widgets;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen viewer of a goods item's detail pictures (extra "bean"), opened at the tapped
 * picture (extra "position"). A tap on a picture closes it.
 */
public class ViewPapgerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_papger);
        // Final so that the adapter and listener inner classes can read it. It is filled before
        // the adapter is set and not changed after that.
        final List<String> pictures = new ArrayList<>();
        MyshopXiangqingBean.JsonBean bean = (MyshopXiangqingBean.JsonBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            // The same pictures, in the same order, as the detail screen's banner.
            for (String picture : new String[]{bean.detailpic1, bean.detailpic2, bean.detailpic3, bean.detailpic4}) {
                if (picture != null) {
                    pictures.add(picture);
                }
            }
        }
        final TextView tv_index = findViewById(R.id.tv_index);
        ViewPager vp_pictures = findViewById(R.id.vp_pictures);
        vp_pictures.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The page key is the ImageView itself, so an identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(ViewPapgerActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ViewPapgerActivity.this).load(pictures.get(position))
                        .placeholder(R.mipmap.gray_default).into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The pager expects instantiateItem to add the view to the container itself and to
                // return the key that destroyItem later gets back.
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vp_pictures.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_index.setText((position + 1) + "/" + pictures.size());
            }
        });
        // ViewPager clamps an out-of-range position. Staying at page 0 raises no onPageSelected,
        // so the counter is also set once by hand right after.
        vp_pictures.setCurrentItem(getIntent().getIntExtra("position", 0));
        // With no pictures, the counter keeps what the layout shows instead of reading 1/0.
        if (!pictures.isEmpty()) {
            tv_index.setText((vp_pictures.getCurrentItem() + 1) + "/" + pictures.size());
        }
    }
}
