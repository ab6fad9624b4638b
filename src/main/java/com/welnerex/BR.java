package com.welnerex;

/**
 * Ids of the bindable variables of the app's data-binding layouts, in alphabetical order after
 * _all. The *BindingImpl classes compare against these numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int activityViewModel = 1;

  public static final int clickHandler = 2;

  public static final int coinDetail = 3;

  public static final int data = 4;

  public static final int key = 5;

  public static final int reward = 6;

  public static final int value = 7;

  public static final int viewModel = 8;

  public static final int visibility = 9;
}
