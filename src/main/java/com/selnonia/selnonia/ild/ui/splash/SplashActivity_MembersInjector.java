package com.selnonia.selnonia.ild.ui.splash;



/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class SplashActivity_MembersInjector {
  public static void injectSplashPresenter(SplashActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }
}
