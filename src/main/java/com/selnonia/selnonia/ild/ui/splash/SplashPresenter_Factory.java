package com.selnonia.selnonia.ild.ui.splash;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class SplashPresenter_Factory {
  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
