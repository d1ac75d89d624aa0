package com.selnonia.selnonia.ild.ui.menu.more.features;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class FeaturesPresenter_MembersInjector {
  public static void injectActivity(FeaturesPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  @ActivityContext
  public static void injectContext(FeaturesPresenter instance, Context context) {
    instance.context = context;
  }
}
