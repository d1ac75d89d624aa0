/*
 * Assigns each injected dependency directly to a SlidePresenter field once the factory has built
 * the instance. Until these setters run, the activity, context and preference manager fields stay
 * null.
 */
package com.selnonia.selnonia.ild.ui.slide;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class SlidePresenter_MembersInjector {
  public static void injectActivity(SlidePresenter instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * The qualifier mirrors the field's, so the graph hands over the activity-scoped Context.
   */
  @ActivityContext
  public static void injectContext(SlidePresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(SlidePresenter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
