package com.zenreren.shopingphone.ui.activity;

/**
 * A list of recharge cards with pull-to-refresh.
 */
public class RechargeableCardActivity extends CardidTransferActivity {
}
