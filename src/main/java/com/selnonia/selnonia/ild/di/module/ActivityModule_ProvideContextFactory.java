/*
 * Returns the activity as the ActivityContext-qualified Context, turning a null result into a
 * NullPointerException that carries the given message.
 */
package com.selnonia.selnonia.ild.di.module;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideContextFactory {
  @ActivityContext
  public static Context provideContext(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
