/*
 * Builds RegisterPresenter instances for Dagger. The presenter is constructed with the repository,
 * and then its context, activity and preferences are set through
 * RegisterPresenter_MembersInjector's static setters. Each get() asks all four providers again, so
 * whether instances are shared depends on the providers.
 */
package com.selnonia.selnonia.ild.ui.register;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RegisterPresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The constructor runs first and field injection second, so the presenter's injected fields
    // are only usable after this method returns.
    RegisterPresenter instance = newInstance(repositoryDataManagerProvider.get());
    RegisterPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RegisterPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    RegisterPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is called until get().
   */
  public static RegisterPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new RegisterPresenter_Factory(repositoryDataManagerProvider, contextProvider, activityProvider, preferenceManagerProvider);
  }

  /**
   * Runs just the constructor, so context, activity and preferences stay null unless injected
   * afterwards.
   */
  public static RegisterPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new RegisterPresenter(repositoryDataManager);
  }
}
