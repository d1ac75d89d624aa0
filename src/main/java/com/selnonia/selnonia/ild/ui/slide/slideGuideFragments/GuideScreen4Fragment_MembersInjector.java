package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class GuideScreen4Fragment_MembersInjector {
  public static void injectGuideScreen4Presenter(GuideScreen4Fragment instance, GuideScreen4Presenter guideScreen4Presenter) {
    instance.guideScreen4Presenter = guideScreen4Presenter;
  }

  public static void injectFontHelper(GuideScreen4Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
