/*
 * Creates a RankingPresenter in two stages. The constructor receives the RepositoryDataManager,
 * and get then sets context and preferenceManager through RankingPresenter_MembersInjector's
 * static setters. Each get call asks every provider again and returns a separate presenter.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankingPresenter_Factory implements Factory<RankingPresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public RankingPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RankingPresenter get() {
    // Until the two injections below run, context and preferenceManager are null, so the presenter
    // must not be used before get returns.
    RankingPresenter instance = newInstance(repositoryDataManagerProvider.get());
    RankingPresenter_MembersInjector.injectContext(instance, contextProvider.get());
    RankingPresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static RankingPresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new RankingPresenter_Factory(repositoryDataManagerProvider, contextProvider, preferenceManagerProvider);
  }

  public static RankingPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new RankingPresenter(repositoryDataManager);
  }
}
