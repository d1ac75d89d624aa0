package com.selnonia.selnonia.ild.ui.recent_calls;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class RecentCallsFragment_MembersInjector {
  public static void injectPresenter(RecentCallsFragment instance, RecentCallsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(RecentCallsFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
