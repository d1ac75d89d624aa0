/*
 * Builds a CommentsPresenter in two steps. First it constructs the presenter with a
 * RepositoryDataManager, then it sets the context and preferenceManager fields through
 * CommentsPresenter_MembersInjector. Because the fields are set only after construction, the
 * presenter's constructor cannot use context or preferenceManager. create and newInstance are
 * static entry points for building the factory or a bare presenter.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentsPresenter_Factory implements Factory<CommentsPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CommentsPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public CommentsPresenter get() {
    // Each get() makes a new presenter, and each provider is asked for its value once per call.
    CommentsPresenter instance = newInstance(repositoryDataManagerProvider.get());
    CommentsPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    // Both fields are set before the presenter is returned, so the caller never sees them unset.
    CommentsPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static CommentsPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new CommentsPresenter_Factory(repositoryDataManagerProvider, contextProvider, preferenceManagerProvider);
  }

  public static CommentsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new CommentsPresenter(repositoryDataManager);
  }
}
