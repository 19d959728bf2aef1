package com.zenreren.shopingphone.contract.details;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;

/** Types of the goods detail screen: its presenter, model and view. */
public interface GoodsDtailContract {
    abstract class GoodsDtailPresenter extends BasePresenter {
    }

    interface IGoodsDtailModel {
    }

    interface IGoodsDtailView {
        void showNetworkError();

        void showDetails(ShopDetailBean bean);

        void update(Ceshi ceshi);
    }
}
