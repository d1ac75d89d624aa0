package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class IntroductionScreenFragment_MembersInjector {
  public static void injectIntroductionScreenPresenter(IntroductionScreenFragment instance, IntroductionScreenPresenter introductionScreenPresenter) {
    instance.introductionScreenPresenter = introductionScreenPresenter;
  }

  public static void injectFontHelper(IntroductionScreenFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
