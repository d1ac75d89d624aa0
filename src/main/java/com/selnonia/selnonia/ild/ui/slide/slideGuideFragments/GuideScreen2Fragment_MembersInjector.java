package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class GuideScreen2Fragment_MembersInjector {
  public static void injectGuideScreen2Presenter(GuideScreen2Fragment instance, GuideScreen2Presenter guideScreen2Presenter) {
    instance.guideScreen2Presenter = guideScreen2Presenter;
  }

  public static void injectFontHelper(GuideScreen2Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
