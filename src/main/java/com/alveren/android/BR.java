package com.alveren.android;

/**
 * Data binding variable ids of the app (the same table as the library modules' BR classes). Each
 * constant is the id used when setting that variable on a binding, and _all stands for every
 * variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int card = 1;

  public static final int clickListener = 2;

  public static final int comment = 3;

  public static final int friend = 4;

  public static final int friendData = 5;

  public static final int image = 6;

  public static final int itemClickListener = 7;

  public static final int listener = 8;

  public static final int optionsModel = 9;

  public static final int position = 10;

  public static final int surveys = 11;
}
