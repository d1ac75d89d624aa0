/*
 * Builds Feature2Presenter instances for injection. get creates the presenter with its no-argument
 * constructor, then sets its context from the provider.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Feature2Presenter_Factory implements Factory<Feature2Presenter> {
  private final Provider<Context> contextProvider;

  public Feature2Presenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Feature2Presenter get() {
    Feature2Presenter instance = newInstance();
    // The constructor leaves context unset. A presenter from newInstance alone lacks context until
    // something injects it, and prepareContent reads context whenever a value is blank.
    Feature2Presenter_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static Feature2Presenter_Factory create(Provider<Context> contextProvider) {
    return new Feature2Presenter_Factory(contextProvider);
  }

  public static Feature2Presenter newInstance() {
    return new Feature2Presenter();
  }
}
