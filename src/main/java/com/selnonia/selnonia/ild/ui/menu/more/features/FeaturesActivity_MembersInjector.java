package com.selnonia.selnonia.ild.ui.menu.more.features;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class FeaturesActivity_MembersInjector {
  public static void injectFeaturesPresenter(FeaturesActivity instance, FeaturesPresenter featuresPresenter) {
    instance.featuresPresenter = featuresPresenter;
  }

  public static void injectFontHelper(FeaturesActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
