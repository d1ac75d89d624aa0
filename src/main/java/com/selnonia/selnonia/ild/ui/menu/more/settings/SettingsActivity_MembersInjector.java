package com.selnonia.selnonia.ild.ui.menu.more.settings;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class SettingsActivity_MembersInjector {
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(SettingsActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
