package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class GuideScreen1Presenter_Factory {
  public static GuideScreen1Presenter newInstance() {
    return new GuideScreen1Presenter();
  }
}
