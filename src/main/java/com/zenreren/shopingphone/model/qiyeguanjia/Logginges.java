package com.zenreren.shopingphone.model.qiyeguanjia;

import java.io.Serializable;

/**
 * A signed-in steward (partner) account, handed between screens under the extra "something".
 */
public class Logginges implements Serializable {
}
