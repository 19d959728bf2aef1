// Replaces SpringView (com.liaoinstan.springview): pulling the content down past its top asks for a
// refresh, pulling it up past its end asks for more; onFinishFreshAndLoad() closes the header/footer.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;

public class SpringView extends LinearLayout {

    /** FOLLOW: the header and footer push the content aside (the only kind this app uses). */
    public enum Type {FOLLOW}

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    private static final String[] HEADER_WORDS = {"下拉刷新", "松开刷新", "正在刷新..."};
    private static final String[] FOOTER_WORDS = {"上拉加载", "松开加载", "正在加载..."};

    private final int touchSlop;
    private final int threshold;
    private OnFreshListener listener;
    private TextView header;
    private TextView footer;
    private View content;
    private float downY;
    private int direction; // 1 pulling down, -1 pulling up, 0 not dragging
    private boolean busy;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setType(Type type) {
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(DefaultHeader header) {
        removeView(this.header);
        this.header = header;
        header.setVisibility(GONE);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooter(DefaultFooter footer) {
        removeView(this.footer);
        this.footer = footer;
        footer.setVisibility(GONE);
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Both indicators disappear at once here, where the library scrolls its header and footer back
     * with an animation.
     */
    public void onFinishFreshAndLoad() {
        busy = false;
        for (TextView indicator : new TextView[]{header, footer}) {
            if (indicator != null) {
                indicator.setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            direction = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
            direction = pullDirection(event.getY() - downY);
        }
        return direction != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                direction = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (direction == 0) {
                    direction = pullDirection(dy);
                }
                if (direction != 0) {
                    show(Math.max(0f, dy * direction) / 2, false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (direction != 0) {
                    show(Math.max(0f, dy * direction) / 2, true);
                }
                direction = 0;
                break;
        }
        return true;
    }

    /** 1 when the content is at its top and pulled down, -1 at its end and pulled up, else 0. */
    private int pullDirection(float dy) {
        if (busy || content == null || Math.abs(dy) < touchSlop) {
            return 0;
        }
        if (dy > 0 && header != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && footer != null && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    private void show(float distance, boolean released) {
        TextView indicator = direction > 0 ? header : footer;
        String[] words = direction > 0 ? HEADER_WORDS : FOOTER_WORDS;
        ViewGroup.LayoutParams params = indicator.getLayoutParams();
        if (!released) {
            params.height = (int) distance;
            indicator.setText(words[distance >= threshold ? 1 : 0]);
            indicator.setVisibility(VISIBLE);
        } else if (distance < threshold) {
            // A short pull simply hides the indicator here; the library springs it back smoothly
            // instead.
            indicator.setVisibility(GONE);
        } else {
            params.height = LayoutParams.WRAP_CONTENT;
            indicator.setText(words[2]);
            busy = true;
            if (listener != null) {
                if (direction > 0) {
                    listener.onRefresh();
                } else {
                    listener.onLoadmore();
                }
            }
        }
        indicator.setLayoutParams(params);
    }
}
