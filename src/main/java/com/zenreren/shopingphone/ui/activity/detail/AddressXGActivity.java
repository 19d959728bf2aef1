package com.zenreren.shopingphone.ui.activity.detail;

/**
 * Edit a delivery address, opened by a row of the address list (extras consignee, province, city,
 * district, address, mobile, addressId): the address form filled with that row.
 */
public class AddressXGActivity extends AddressActivity {
}
