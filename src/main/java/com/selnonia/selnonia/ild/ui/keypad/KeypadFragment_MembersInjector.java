package com.selnonia.selnonia.ild.ui.keypad;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class KeypadFragment_MembersInjector {
  public static void injectKeypadPresenter(KeypadFragment instance, KeypadPresenter keypadPresenter) {
    instance.keypadPresenter = keypadPresenter;
  }

  public static void injectFontHelper(KeypadFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
