package com.selnonia.selnonia.ild.ui.slide;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class SlideActivity_MembersInjector {
  public static void injectSlidePresenter(SlideActivity instance, SlidePresenter slidePresenter) {
    instance.slidePresenter = slidePresenter;
  }

  public static void injectFontHelper(SlideActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
