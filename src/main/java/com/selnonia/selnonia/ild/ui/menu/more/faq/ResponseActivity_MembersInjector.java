package com.selnonia.selnonia.ild.ui.menu.more.faq;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class ResponseActivity_MembersInjector {
  public static void injectPresenter(ResponseActivity instance, ResponsePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(ResponseActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
