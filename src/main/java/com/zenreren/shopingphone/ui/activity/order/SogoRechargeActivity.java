package com.zenreren.shopingphone.ui.activity.order;

/**
 * A searchable list of recharges with pull-to-refresh.
 */
public class SogoRechargeActivity extends SogoManageActivity {
}
