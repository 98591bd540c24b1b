/*
 * Integer ids that bindings use to name a variable or property in change notifications, with 0
 * reserved for a change to the whole object.
 */
package com.obvanor.base;

public class BR {
  /**
   * onChangeViewModel and onChangeViewModelViewState compare against this id, and only a change
   * reported under it marks their dirty bits.
   */
  public static final int _all = 0;

  /**
   * The remaining ids run consecutively from 1 in alphabetical order of their names.
   */
  public static final int activityContext = 1;

  public static final int card = 2;

  public static final int chat = 3;

  public static final int clickCallback = 4;

  public static final int closeClickListener = 5;

  public static final int gift = 6;

  public static final int info = 7;

  public static final int innerPositionEnd = 8;

  public static final int innerPositionStart = 9;

  public static final int inputText = 10;

  public static final int inputVisible = 11;

  public static final int isAgent = 12;

  public static final int isFriendList = 13;

  public static final int isSelected = 14;

  public static final int menuVisible = 15;

  public static final int message = 16;

  public static final int overlayHideCallback = 17;

  public static final int overlayVisible = 18;

  public static final int pushEnabled = 19;

  public static final int sessionAudioIn = 20;

  public static final int sessionAudioOut = 21;

  public static final int user = 22;

  public static final int viewModel = 23;

  public static final int viewState = 24;
}
