package com.selnonia.selnonia.ild.ui.splash;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class SplashPresenter_MembersInjector {
  @ActivityContext
  public static void injectContext(SplashPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(SplashPresenter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
