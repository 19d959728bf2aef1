package com.zenreren.shopingphone.contract.shoping;

import com.zenreren.sdk.base.BasePresenter;

/** Types of the self-shop mall screen: its presenter and model. */
public interface ShopingContract {
    abstract class ShopPresenter extends BasePresenter {
    }

    interface IShopModel {
    }
}
