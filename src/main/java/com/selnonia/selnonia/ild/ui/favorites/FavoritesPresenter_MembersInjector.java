/*
 * Fills the activity, preference manager and context fields of a FavoritesPresenter from three
 * Dagger providers. injectMembers handles a whole instance, and FavoritesPresenter_Factory also
 * calls the static setters one by one right after construction. Neither path touches the
 * repository, which comes through the constructor.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public FavoritesPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    return new FavoritesPresenter_MembersInjector(activityProvider, preferenceManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectActivity(FavoritesPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(FavoritesPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * The qualifier ties this setter to the Context bound under ActivityContext, matching the
   * annotation on the presenter's field.
   */
  @ActivityContext
  public static void injectContext(FavoritesPresenter instance, Context context) {
    instance.context = context;
  }
}
