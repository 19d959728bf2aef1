package com.zenreren.shopingphone.model.bean.login;

import com.zenreren.shopingphone.model.bean.Logining;

/** The login/login reply as the password-login screens name it: the same shape as Logining. */
public class LoginBean extends Logining {
}
