package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class GuideScreen4Presenter_Factory {
  public static GuideScreen4Presenter newInstance() {
    return new GuideScreen4Presenter();
  }
}
