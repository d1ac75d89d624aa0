/*
 * Fills QuestionnairePresenter's two injectable fields from providers, either both at once through
 * injectMembers or one at a time through the static setters that QuestionnairePresenter_Factory
 * calls after construction.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnairePresenter_MembersInjector implements MembersInjector<QuestionnairePresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public QuestionnairePresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<QuestionnairePresenter> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new QuestionnairePresenter_MembersInjector(contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(QuestionnairePresenter instance) {
    // Each call asks both providers for a value again.
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @ActivityContext
  public static void injectContext(QuestionnairePresenter instance, Context context) {
    // A direct field write from the same package, which is why the presenter's context and
    // preferenceManager fields cannot be private.
    instance.context = context;
  }

  public static void injectPreferenceManager(QuestionnairePresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
