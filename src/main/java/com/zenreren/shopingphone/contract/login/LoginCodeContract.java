package com.zenreren.shopingphone.contract.login;

import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.shopingphone.model.bean.Ceshi;

/** Types of the login screens: their presenter, model and view. */
public interface LoginCodeContract {
    abstract class LoginCodePresenter extends BasePresenter {
    }

    interface ILoginCodeModel {
    }

    interface ILoginCodeView {
        void getCode(Ceshi bean);

        void showNetworkError();
    }
}
