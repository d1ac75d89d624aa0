package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class GuideScreen2Presenter_Factory {
  public static GuideScreen2Presenter newInstance() {
    return new GuideScreen2Presenter();
  }
}
