/*
 * Declares an empty public class with no fields or methods.
 */
package com.zenreren.shopingphone.adapter;

public class ZAdapter {
}
