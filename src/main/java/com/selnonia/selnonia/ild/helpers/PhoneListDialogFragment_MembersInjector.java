package com.selnonia.selnonia.ild.helpers;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class PhoneListDialogFragment_MembersInjector {
  public static void injectFontHelper(PhoneListDialogFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
