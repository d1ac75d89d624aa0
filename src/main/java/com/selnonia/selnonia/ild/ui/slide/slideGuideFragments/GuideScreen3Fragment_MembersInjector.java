package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class GuideScreen3Fragment_MembersInjector {
  public static void injectGuideScreen3Presenter(GuideScreen3Fragment instance, GuideScreen3Presenter guideScreen3Presenter) {
    instance.guideScreen3Presenter = guideScreen3Presenter;
  }

  public static void injectFontHelper(GuideScreen3Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
