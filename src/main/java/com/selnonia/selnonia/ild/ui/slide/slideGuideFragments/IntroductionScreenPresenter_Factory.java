package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class IntroductionScreenPresenter_Factory {
  public static IntroductionScreenPresenter newInstance() {
    return new IntroductionScreenPresenter();
  }
}
