/*
 * Exposes one custom permission name, JPUSH_MESSAGE, as a compile-time string constant.
 */
package com.zenreren.shopingphone;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.luopanshenghuo.org.permission.JPUSH_MESSAGE";
  }
}
