/*
 * Fills the two injected fields of Feature1Fragment. injectMembers takes one object from each
 * provider and assigns it, presenter first and font helper second. The static inject methods
 * assign a value that is already in hand, without going through a provider. Because the fields are
 * set directly from this package, they must not be private.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature1Fragment_MembersInjector implements MembersInjector<Feature1Fragment> {
  private final Provider<Feature1Presenter> feature1PresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public Feature1Fragment_MembersInjector(
      Provider<Feature1Presenter> feature1PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    this.feature1PresenterProvider = feature1PresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<Feature1Fragment> create(
      Provider<Feature1Presenter> feature1PresenterProvider,
      Provider<FontHelper> fontHelperProvider) {
    return new Feature1Fragment_MembersInjector(feature1PresenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(Feature1Fragment instance) {
    // Each call asks its provider again, so whether a fragment gets a new or a shared presenter
    // and font helper depends on how the providers are scoped.
    injectFeature1Presenter(instance, feature1PresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectFeature1Presenter(
      Feature1Fragment instance, Feature1Presenter feature1Presenter) {
    instance.feature1Presenter = feature1Presenter;
  }

  public static void injectFontHelper(
      Feature1Fragment instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
