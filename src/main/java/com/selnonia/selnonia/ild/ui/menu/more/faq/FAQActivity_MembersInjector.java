package com.selnonia.selnonia.ild.ui.menu.more.faq;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class FAQActivity_MembersInjector {
  public static void injectPresenter(FAQActivity instance, FAQPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(FAQActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
