/*
 * Sets RankingActivity's presenter and font helper fields from their providers; injectMembers sets
 * both in one call, and the static setters can set either one alone.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankingActivity_MembersInjector implements MembersInjector<RankingActivity> {
  private final Provider<RankingPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public RankingActivity_MembersInjector(Provider<RankingPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<RankingActivity> create(
      Provider<RankingPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new RankingActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(RankingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(RankingActivity instance, RankingPresenter presenter) {
    // Writes the package-visible field directly, so presenter and fontHelper in the activity must
    // not be private. Each injectMembers call takes a fresh value from the provider.
    instance.presenter = presenter;
  }

  public static void injectFontHelper(RankingActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
