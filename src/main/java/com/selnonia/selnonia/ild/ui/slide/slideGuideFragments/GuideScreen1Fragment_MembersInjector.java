package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class GuideScreen1Fragment_MembersInjector {
  public static void injectGuideScreen1Presenter(GuideScreen1Fragment instance, GuideScreen1Presenter guideScreen1Presenter) {
    instance.guideScreen1Presenter = guideScreen1Presenter;
  }

  public static void injectFontHelper(GuideScreen1Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
