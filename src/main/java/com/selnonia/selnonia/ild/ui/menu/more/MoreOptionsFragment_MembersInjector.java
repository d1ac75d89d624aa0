/*
 * Static setters, one for each injected field of a MoreOptionsFragment, each storing the given
 * value directly without checks, so the fragment instance must exist before they run.
 */
package com.selnonia.selnonia.ild.ui.menu.more;

import com.selnonia.selnonia.ild.utilities.FontHelper;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class MoreOptionsFragment_MembersInjector {
  /**
   * The order of the three setters does not matter, since each writes a separate field.
   */
  public static void injectMoreOptionsPresenter(MoreOptionsFragment instance, MoreOptionsPresenter moreOptionsPresenter) {
    instance.moreOptionsPresenter = moreOptionsPresenter;
  }

  public static void injectPreferenceManager(MoreOptionsFragment instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectFontHelper(MoreOptionsFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
