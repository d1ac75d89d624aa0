/*
 * Fills the context and preferenceManager fields of an existing CommentsPresenter, the two fields
 * not covered by its constructor. injectMembers sets both from the providers. The static methods
 * are what CommentsPresenter_Factory calls right after construction, and they can also set one
 * field on its own.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsPresenter_MembersInjector implements MembersInjector<CommentsPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public CommentsPresenter_MembersInjector(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<CommentsPresenter> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new CommentsPresenter_MembersInjector(contextProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(CommentsPresenter instance) {
    injectContext(instance, contextProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * The ActivityContext qualifier matches the presenter's field, which marks the Context bound for
   * an activity rather than any other Context binding.
   */
  @ActivityContext
  public static void injectContext(CommentsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(CommentsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
