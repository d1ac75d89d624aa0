/*
 * Sets the activity-scoped Context field of Feature1Presenter. injectMembers draws the value from
 * the provider. The static injectContext, which the factory also calls, assigns a value that is
 * already in hand.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature1Presenter_MembersInjector implements MembersInjector<Feature1Presenter> {
  private final Provider<Context> contextProvider;

  public Feature1Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Feature1Presenter> create(Provider<Context> contextProvider) {
    return new Feature1Presenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Feature1Presenter instance) {
    // Assigns a fresh value from the provider on each call.
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(Feature1Presenter instance, Context context) {
    instance.context = context;
  }
}
