package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class GuideScreen3Presenter_Factory {
  public static GuideScreen3Presenter newInstance() {
    return new GuideScreen3Presenter();
  }
}
