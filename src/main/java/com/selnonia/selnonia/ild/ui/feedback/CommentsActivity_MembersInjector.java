/*
 * Fills the two injected fields of CommentsActivity from the providers it is built with.
 * injectMembers takes one presenter and one font helper per call and assigns them straight to the
 * package-visible fields. The static inject methods let a single field be set with a ready object
 * and no provider.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentsActivity_MembersInjector implements MembersInjector<CommentsActivity> {
  private final Provider<CommentsPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public CommentsActivity_MembersInjector(Provider<CommentsPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<CommentsActivity> create(
      Provider<CommentsPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new CommentsActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(CommentsActivity instance) {
    // The presenter is set first, then the font helper. Whether get() returns a new or a shared
    // instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(CommentsActivity instance, CommentsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(CommentsActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
