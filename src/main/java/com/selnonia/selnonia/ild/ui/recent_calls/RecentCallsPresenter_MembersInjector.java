/*
 * Static setters that write each injected dependency straight into a RecentCallsPresenter field.
 * Construction comes first through the factory and these setters run after it, so the three fields
 * are null until then.
 */
package com.selnonia.selnonia.ild.ui.recent_calls;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class RecentCallsPresenter_MembersInjector {
  public static void injectActivity(RecentCallsPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  /**
   * Carries the same qualifier as the field, so the activity-scoped Context binding is the one
   * passed here.
   */
  @ActivityContext
  public static void injectContext(RecentCallsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(RecentCallsPresenter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
