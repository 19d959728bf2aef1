// Replaces BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a RecyclerView adapter with header,
// empty view, load-more footer, item clicks and a load animation, as this app uses them.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.animation.ScaleInAnimation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private static final int ITEM_VIEW = 0;
    private static final int HEADER_VIEW = 0x111;
    private static final int LOAD_MORE_VIEW = 0x222;
    private static final int EMPTY_VIEW = 0x555;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAILED = 2;
    private static final int LOAD_ENDED = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    private LinearLayout mHeaderLayout;
    private View mEmptyView;
    private RequestLoadMoreListener mLoadMoreListener;
    private int mLoadState = LOAD_IDLE;
    private boolean mLoadMoreEndGone;
    private OnItemClickListener mOnItemClickListener;
    private ScaleInAnimation mLoadAnimation;
    private boolean mFirstOnly = true;
    private int mLastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadState = LOAD_IDLE;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int oldSize = mData.size();
        mData.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(headerCount() + oldSize, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(headerCount() + position);
            notifyItemRangeChanged(headerCount() + position, mData.size() - position);
        }
    }

    public void addHeaderView(View header) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeHeaderView(View header) {
        if (mHeaderLayout != null) {
            mHeaderLayout.removeView(header);
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void openLoadAnimation(ScaleInAnimation animation) {
        mLoadAnimation = animation;
    }

    /** true: a row animates only the first time it appears; false: every time. */
    public void isFirstOnly(boolean firstOnly) {
        mFirstOnly = firstOnly;
    }

    /** More is asked for when the last row is bound; the footer shows the load state. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        // The recyclerView argument is ignored here, whereas the library's method keeps it as the
        // adapter's RecyclerView when none is bound yet.
        boolean shown = hasLoadMoreView();
        mLoadMoreListener = listener;
        updateLoadMoreView(shown);
    }

    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE, mLoadMoreEndGone);
    }

    public void loadMoreFail() {
        setLoadState(LOAD_FAILED, mLoadMoreEndGone);
    }

    /** gone: hide the footer instead of showing that there is no more. */
    public void loadMoreEnd(boolean gone) {
        setLoadState(LOAD_ENDED, gone);
    }

    private void setLoadState(int state, boolean endGone) {
        boolean shown = hasLoadMoreView();
        mLoadState = state;
        mLoadMoreEndGone = endGone;
        updateLoadMoreView(shown);
    }

    private void updateLoadMoreView(boolean shownBefore) {
        if (shownBefore != hasLoadMoreView()) {
            notifyDataSetChanged();
        } else if (shownBefore) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private boolean hasLoadMoreView() {
        return mLoadMoreListener != null && !mData.isEmpty()
                && !(mLoadState == LOAD_ENDED && mLoadMoreEndGone);
    }

    private int headerCount() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        if (mData.isEmpty()) {
            // Here a header stays above the empty view; the library by default shows the empty
            // view alone and keeps the header only after setHeaderAndEmpty(true).
            return headerCount() + (mEmptyView != null ? 1 : 0);
        }
        return headerCount() + mData.size() + (hasLoadMoreView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int index = position - headerCount();
        if (index < 0) {
            return HEADER_VIEW;
        }
        if (mData.isEmpty()) {
            return EMPTY_VIEW;
        }
        return index < mData.size() ? ITEM_VIEW : LOAD_MORE_VIEW;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == ITEM_VIEW) {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        } else {
            if (viewType == LOAD_MORE_VIEW) {
                TextView footer = new TextView(mContext);
                footer.setGravity(Gravity.CENTER);
                int padding = (int) (14 * mContext.getResources().getDisplayMetrics().density);
                footer.setPadding(padding, padding, padding, padding);
                view = footer;
            } else {
                view = new FrameLayout(mContext);
            }
            view.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // This is always a plain BaseViewHolder cast to K, whereas the library builds the holder
        // as the adapter's own K subclass by reflection.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
                showIn((ViewGroup) holder.itemView, mHeaderLayout);
                break;
            case EMPTY_VIEW:
                showIn((ViewGroup) holder.itemView, mEmptyView);
                break;
            case LOAD_MORE_VIEW:
                bindLoadMoreView((TextView) holder.itemView);
                break;
            default:
                int index = position - headerCount();
                if (mOnItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                    holder.getLayoutPosition() - headerCount());
                        }
                    });
                }
                convert(holder, mData.get(index));
                if (index == mData.size() - 1) {
                    requestLoadMoreIfIdle();
                }
        }
    }

    /** Moves the one header (or empty) view into the row that is being bound. */
    private static void showIn(ViewGroup row, View view) {
        if (view.getParent() != row) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            row.removeAllViews();
            row.addView(view);
        }
    }

    private void bindLoadMoreView(TextView footer) {
        if (mLoadState == LOAD_FAILED) {
            footer.setText("加载失败，点击重试");
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setLoadState(LOAD_RUNNING, mLoadMoreEndGone);
                    mLoadMoreListener.onLoadMoreRequested();
                }
            });
        } else {
            footer.setText(mLoadState == LOAD_ENDED ? "没有更多数据了" : "正在加载...");
            footer.setOnClickListener(null);
        }
    }

    private void requestLoadMoreIfIdle() {
        if (mLoadMoreListener == null || mLoadState != LOAD_IDLE) {
            return;
        }
        mLoadState = LOAD_RUNNING;
        // Posted: the listener changes the adapter, which RecyclerView forbids while it binds.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() != ITEM_VIEW) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        } else if (mLoadAnimation != null
                && (!mFirstOnly || holder.getLayoutPosition() > mLastAnimatedPosition)) {
            for (Animator animator : mLoadAnimation.getAnimators(holder.itemView)) {
                animator.setDuration(300).start();
            }
            mLastAnimatedPosition = holder.getLayoutPosition();
        }
    }
}
