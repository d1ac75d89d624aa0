/*
 * Builds a QuestionnairePresenter in two stages. The constructor receives the
 * RepositoryDataManager, and then QuestionnairePresenter_MembersInjector sets the context and
 * PreferenceManager fields. Each get call asks every provider again and returns a new presenter.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionnairePresenter_Factory implements Factory<QuestionnairePresenter> {
  private final Provider<RepositoryDataManager> repositoryDataManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public QuestionnairePresenter_Factory(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.repositoryDataManagerProvider = repositoryDataManagerProvider;
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public QuestionnairePresenter get() {
    // The fields below are assigned only after construction, so the constructor cannot use context
    // or preferenceManager.
    QuestionnairePresenter instance =
        newInstance(repositoryDataManagerProvider.get());
    QuestionnairePresenter_MembersInjector.injectContext(instance, contextProvider.get());
    QuestionnairePresenter_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them; nothing is resolved until get.
   */
  public static QuestionnairePresenter_Factory create(
      Provider<RepositoryDataManager> repositoryDataManagerProvider,
      Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new QuestionnairePresenter_Factory(repositoryDataManagerProvider, contextProvider, preferenceManagerProvider);
  }

  /**
   * Runs only the injectable constructor, leaving context and preferenceManager null until they
   * are injected.
   */
  public static QuestionnairePresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new QuestionnairePresenter(repositoryDataManager);
  }
}
