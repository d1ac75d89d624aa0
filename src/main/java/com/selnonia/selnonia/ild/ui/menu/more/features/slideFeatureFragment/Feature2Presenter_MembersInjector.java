/*
 * Sets the activity-scoped Context field of Feature2Presenter. injectMembers draws the value from
 * the provider. The static injectContext, which the factory also calls, assigns a value that is
 * already in hand.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Feature2Presenter_MembersInjector implements MembersInjector<Feature2Presenter> {
  private final Provider<Context> contextProvider;

  public Feature2Presenter_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<Feature2Presenter> create(Provider<Context> contextProvider) {
    return new Feature2Presenter_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(Feature2Presenter instance) {
    // Assigns a fresh value from the provider on each call.
    injectContext(instance, contextProvider.get());
  }

  @ActivityContext
  public static void injectContext(Feature2Presenter instance, Context context) {
    instance.context = context;
  }
}
