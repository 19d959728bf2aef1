/*
 * Adds a static factory to the contract's presenter; each call returns a new instance.
 */
package com.zenreren.shopingphone.presenter.login;

import com.zenreren.shopingphone.contract.login.LoginCodeContract;

public class LoginCodePresenter extends LoginCodeContract.LoginCodePresenter {
    public static LoginCodePresenter newInstance() {
        return new LoginCodePresenter();
    }
}
