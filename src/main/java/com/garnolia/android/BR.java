/*
 * Integer ids for the layouts' bindable variables. Each binding's setVariable compares its id
 * argument against these constants, so BR.viewModel, 15, routes to setViewModel in
 * ActivityHomeBindingImpl.
 */
package com.garnolia.android;

public class BR {
  /**
   * Id 0 is kept apart from every variable id, because the data binding library uses it to mean
   * that all properties changed.
   */
  public static final int _all = 0;

  public static final int errorIcon = 1;

  public static final int errorMessage = 2;

  public static final int firstTextHint = 3;

  public static final int firstTextValue = 4;

  public static final int introViewModel = 5;

  public static final int item = 6;

  public static final int onButtonClickListener = 7;

  public static final int profileTab = 40;

  public static final int secondTextHint = 8;

  public static final int secondTextValue = 9;

  public static final int showBadge = 41;

  public static final int showFollowing = 10;

  public static final int showProxy = 11;

  public static final int showRetry = 12;

  public static final int showSecondField = 13;

  public static final int title = 42;

  public static final int titleText = 14;

  public static final int user = 35;

  public static final int viewModel = 15;

  public static final int viewState = 38;
}
