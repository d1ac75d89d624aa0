/*
 * Builds FavoritesPresenter instances for Dagger. get passes the repository to the constructor,
 * then sets the activity, preference manager and context fields through
 * FavoritesPresenter_MembersInjector's static setters. Every get call constructs a new presenter
 * and asks each provider again; whether those values are shared depends on how the providers are
 * scoped.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public FavoritesPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoritesPresenter get() {
    // Construction comes first because the injected fields can only be set on an existing
    // instance. The constructor reads none of them and only stores the repository.
    FavoritesPresenter instance = newInstance(repositoryDataManagerProvider.get());
    FavoritesPresenter_MembersInjector.injectActivity(instance, activityProvider.get());
    FavoritesPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    FavoritesPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FavoritesPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Activity> activityProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    return new FavoritesPresenter_Factory(repositoryDataManagerProvider, activityProvider, preferenceManagerProvider, contextProvider);
  }

  /**
   * Constructs without field injection, so callers must set the three fields themselves before
   * use.
   */
  public static FavoritesPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new FavoritesPresenter(repositoryDataManager);
  }
}
