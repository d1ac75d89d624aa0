/*
 * Fills the two injected fields of Feature2Fragment. injectMembers takes one object from each
 * provider and assigns it, presenter first and font helper second. The static inject methods
 * assign a value that is already in hand, without going through a provider. Because the fields are
 * set directly from this package, they must not be private.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature2Fragment_MembersInjector implements MembersInjector<Feature2Fragment> {
  private final Provider<Feature2Presenter> feature2PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public Feature2Fragment_MembersInjector(
      Provider<Feature2Presenter> feature2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.feature2PresenterProvider = feature2PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<Feature2Fragment> create(
      Provider<Feature2Presenter> feature2PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new Feature2Fragment_MembersInjector(feature2PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(Feature2Fragment instance) {
    // Each call asks its provider again, so whether a fragment gets a new or a shared presenter
    // and font helper depends on how the providers are scoped.
    injectFeature2Presenter(instance, feature2PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectFeature2Presenter(
      Feature2Fragment instance, Feature2Presenter feature2Presenter) {
    instance.feature2Presenter = feature2Presenter;
  }

  public static void injectFontHelper(
      Feature2Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
