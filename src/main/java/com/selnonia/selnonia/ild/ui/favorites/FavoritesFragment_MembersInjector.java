/*
 * Sets the presenter and font helper fields of a FavoritesFragment from two Dagger providers. Each
 * injectMembers call takes one value from each provider and writes it directly into the
 * package-visible field, presenter first.
 */
package com.selnonia.selnonia.ild.ui.favorites;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<FavoritesPresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public FavoritesFragment_MembersInjector(Provider<FavoritesPresenter> presenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<FavoritesPresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new FavoritesFragment_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  /**
   * Static setters let a caller fill one field without an injector instance.
   */
  public static void injectPresenter(FavoritesFragment instance, FavoritesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(FavoritesFragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
