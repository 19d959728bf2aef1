/*
 * Adds a static factory to the contract's presenter; each call returns a fresh instance.
 */
package com.zenreren.shopingphone.presenter.shoping;

import com.zenreren.shopingphone.contract.shoping.ShopingContract;

public class ShopingPresenter extends ShopingContract.ShopPresenter {
    public static ShopingPresenter newInstance() {
        return new ShopingPresenter();
    }
}
