package com.selnonia.selnonia.ild.ui.menu;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class MenuActivity_MembersInjector {
  public static void injectPresenter(MenuActivity instance, MenuPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(MenuActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
