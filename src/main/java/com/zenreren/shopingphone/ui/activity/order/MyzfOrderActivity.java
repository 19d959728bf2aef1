/*
 * Shows the user's shop orders page by page. Each page is fetched by posting parentid, the stored
 * mobile number and curPage, and the reply is parsed with Gson into MyOrderZfBean. onResume builds
 * a fresh adapter, shows a loading view and asks for page 1; pull-to-refresh also asks for page 1.
 * The response callback shares pages, nums and isRefresh with onLoadMoreRequested: it records
 * which page arrived and how many items it held, and it decides whether to replace the rows or
 * append to them. Tapping an order either shows a coupon-code dialog or opens MyShopddZFActivity
 * with the order attached.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MyzfOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.MyShopddZFActivity;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements RequestLoadMoreListener so that initRecycleView can register this activity as the
 * adapter's load-more handler.
 */
public class MyzfOrderActivity extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>

		implements BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.tou)
	ImageView         tou;
	@BindView(R.id.tv_titles)
	TextView          tv_titles;
	@BindView(R.id.tv_kong)
	TextView          tv_kong;
	@BindView(R.id.rv_my_order)
	RecyclerView      rvMyOrder;
	/**
	 * Replaced in onResume, and again by initRecycleView on the first filled response. The
	 * callbacks always read this field, so they act on whichever adapter is current.
	 */
	private MyzfOrderAdapter mAdapter;
	/**
	 * Last page loaded. Load-more asks for the one after it.
	 */
	private int     pages     = 1;
	/**
	 * Pull-to-refresh sets this so the next successful response replaces the list instead of
	 * appending to it. A failed response clears it too.
	 */
	private boolean isRefresh = false;
	/**
	 * Item count of the newest successful page, not of the whole list. It starts at 0, so a
	 * load-more request before any page has arrived ends paging.
	 */
	private int     nums;
	/**
	 * One map reused by every request. Each call overwrites the same three keys, so no old page
	 * number is carried over.
	 */
	private Map<String, String> params;
	private View                loadingView;
	private View                errorView;
	@BindView(R.id.fragment_rotate_header_with_text_view_frame)
	PtrClassicFrameLayout mPtrFrame;
	@BindView(R.id.ll_itembar)
	LinearLayout          ll_itembar;

	@Override
	public int getLayoutId() {
		return R.layout.activity_my_order;
	}

	@NonNull
	@Override
	public BasePresenter initPresenter() {
		return MyOrderPresenter.newInstance();
	}

	/**
	 * Pads the header by the status bar height and hides the item bar for this screen.
	 */
	@Override
	protected void initView(Bundle savedInstanceState) {
		Util.setStatusBarHeigh(mContext, tou);
		ll_itembar.setVisibility(View.GONE);
		tv_titles.setText("商圈订单");
	}

	/**
	 * Runs on every resume, so coming back from an order detail rebuilds the adapter and reloads
	 * from page 1.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mAdapter = new MyzfOrderAdapter(R.layout.item_my_order_zj);
		rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
		rvMyOrder.setAdapter(mAdapter);
		mAdapter.setUploadListener(new MyzfOrderAdapter.UploadListener<MyOrderZfBean.JsonBean>() {
			@Override
			public void returnData(MyOrderZfBean.JsonBean bean) {
				// When the goods' isgoods value is "2", the coupon code and exchange address are
				// shown instead of the detail page.
				if (bean.getSelfShopGoods().getIsgoods() != null && bean.getSelfShopGoods().getIsgoods().equals("2")) {
					showCouponDialog(bean.getCoupon() + "", bean.getSelfShopGoods().getExchange());
				} else {
					Intent        intent   = new Intent(MyzfOrderActivity.this.mContext, MyShopddZFActivity.class);
					Bundle        bundle   = new Bundle();
					if (bean != null) {
						bundle.putSerializable("remen", bean);
						intent.putExtras(bundle);
					}
					MyzfOrderActivity.this.startActivity(intent);
				}
			}
		});

		// Serves as the adapter's empty view until rows arrive. It is inflated without attaching,
		// because the adapter places it.
		loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);

		params = new HashMap<>();
		mAdapter.setEmptyView(loadingView);
		loadMyOrderList(1, null);

		errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
		errorView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadMyOrderList(1, null);
			}
		});
		mPtrFrame.setLastUpdateTimeRelateObject(this);
		mPtrFrame.setPtrHandler(new PtrHandler() {
			@Override
			public void onRefreshBegin(PtrFrameLayout frame) {
				// The request is asynchronous, so isRefresh is already set when the response is
				// handled, and the response then replaces the rows instead of appending. The
				// header closes at once, not when the data arrives.
				loadMyOrderList(1, null);
				isRefresh = true;
				mPtrFrame.refreshComplete();
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// Allows a pull only when the list is scrolled to its top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
			}
		});
	}

	private void loadMyOrderList(int page, final MyzfOrderAdapter adapter) {
		// Shown for every request, load-more included, and hidden in both callbacks.
		mWaitPorgressDialog.show();
		params.put("parentid", Contant.PARENTID);
		// Reads the stored "Mobile" value, with "" as the default.
		params.put("mobile", String.valueOf(SharedPreferencesHelper.getInstance().
				getData("Mobile", "")));
		params.put("curPage", page + "");
		LogUtils.e("订单" + params);
		OkHttpUtils.post().url("https://api.example/Voip/selfShop/getOrder").params(params).build()
				.execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int id) {
						// On failure the list keeps its data and page; only the dialog, the refresh
						// flag and the load-more footer are cleared.
						hideProgressDialog();
						isRefresh = false;
						if (mAdapter != null) {
							mAdapter.loadMoreComplete();
						}
					}

					@Override
					public void onResponse(String response, int id) {
						LogUtils.e("订单" + response);
						hideProgressDialog();
						MyOrderZfBean orderBean = new Gson().fromJson(response, MyOrderZfBean.class);
						// Only code 2000 fills the list. Any other code just ends the refresh and
						// the load-more footer.
						if (orderBean.getErrorCode() == 2000) {
							// pages moves only on success, so a failed load-more asks for the same
							// next page again.
							pages = page;
							//信息填充
							if (orderBean.getJson() != null) {
								tv_kong.setVisibility(View.GONE);
								// Example: a reply of 10 items leaves nums at 10, and the next
								// load-more asks for pages + 1; a reply of 7 ends paging.
								nums = orderBean.getJson().size();
								final List<MyOrderZfBean.JsonBean> list = orderBean.getJson();
								/***数据处理**/
								if (isRefresh) {
									isRefresh = false;
									mAdapter.setNewData(list);
								} else {
									// An empty adapter means this is the first data since
									// onResume. initRecycleView then swaps in an adapter built
									// around the list, and that adapter has load-more registered.
									if (mAdapter.getData().size() == 0) {
										initRecycleView(list);
									} else {
										mAdapter.addData(list);
									}
								}
								//加载完成
								if (mAdapter != null) {
									mAdapter.loadMoreComplete();
								}
							}
						} else {
							isRefresh = false;
							mAdapter.loadMoreComplete();
						}
					}
				});
	}

	/**
	 * The back area closes the screen.
	 */
	@OnClick(R.id.al_back)
	public void onViewClicked() {
		finish();
	}

	@Override
	public void onLoadMoreRequested() {
		// Pages are taken to hold 10 items: a page of 10 asks for the next one, a page of 7 ends
		// loading. The counter moves only when that page arrives.
		if (nums < 10) {
			// Passing false shows the end-of-list footer rather than hiding it.
			mAdapter.loadMoreEnd(false);
		} else {
			loadMyOrderList(pages + 1, mAdapter);
		}
	}

	/***
	 * 第一次初始化RecycleView
	 *
	 * @param list 适配器数据
	 */
	private void initRecycleView(List<MyOrderZfBean.JsonBean> list) {
		// A new adapter is built around the list instead of filling the old one, so the
		// order-click listener has to be set again below.
		mAdapter = new MyzfOrderAdapter(R.layout.item_my_order_zj, list);
		//设置上拉加载更多
		mAdapter.setOnLoadMoreListener(this, rvMyOrder);
		rvMyOrder.setAdapter(mAdapter);
		mAdapter.setUploadListener(new MyzfOrderAdapter.UploadListener<MyOrderZfBean.JsonBean>() {
			@Override
			public void returnData(MyOrderZfBean.JsonBean bean) {
				if (bean.getSelfShopGoods().getIsgoods() != null && bean.getSelfShopGoods().getIsgoods().equals("2")) {
					showCouponDialog(bean.getCoupon() + "", bean.getSelfShopGoods().getExchange());
				} else {
					Intent        intent   = new Intent(MyzfOrderActivity.this.mContext, MyShopddZFActivity.class);
					Bundle        bundle   = new Bundle();
					if (bean != null) {
						bundle.putSerializable("remen", bean);
						intent.putExtras(bundle);
					}
					MyzfOrderActivity.this.startActivity(intent);
				}
			}
		});
	}

	/***
	 * *优惠卷兑换
	 * @param code 兑换码
	 * @param url 复制后打开的地址
	 */
	private void showCouponDialog(String code, final String url) {
		// code is the coupon value as a string. The dialog shows it as its message, and the copy
		// button puts it on the clipboard.
		final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		AlertDialog.Builder    builder;
		builder = new AlertDialog.Builder(mContext);
		//设置按钮
		builder.setMessage(code).setTitle("优惠券兑换码")
				.setPositiveButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				}).setNegativeButton("复制", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				ClipData clipData = ClipData.newPlainText(null, code);
				clipboard.setPrimaryClip(clipData);
				// The exchange page opens only when url passes RegexUtils.isURL; otherwise the
				// copy is the only effect.
				if (RegexUtils.isURL(url)) {
					WebViewActivity.skip(mContext, url, "商城中心");
				}
			}
		});
		final AlertDialog alertDialog = builder.create();
		// A touch outside the dialog does not dismiss it, so the user has to pick a button.
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.show();
	}
}
