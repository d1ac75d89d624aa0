/*
 * Fills RegisterPresenter's three field-injected members from providers. injectMembers calls each
 * provider once per call and hands the value to a static setter. RegisterPresenter_Factory also
 * calls these setters directly right after construction.
 */
package com.selnonia.selnonia.ild.ui.register;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RegisterPresenter_MembersInjector(
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RegisterPresenter_MembersInjector(contextProvider, activityProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Carries the same ActivityContext qualifier as the presenter's context field, so the context
   * bound under that qualifier is the one supplied.
   */
  @ActivityContext
  public static void injectContext(RegisterPresenter instance, Context context) {
    // A direct assignment is possible because the field is package-private and this class is in
    // the same package.
    instance.context = context;
  }

  public static void injectActivity(RegisterPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(RegisterPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
