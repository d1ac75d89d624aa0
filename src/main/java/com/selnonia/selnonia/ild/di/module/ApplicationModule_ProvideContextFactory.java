/*
 * Hands out the application as the unqualified Context, with the same null check as the other
 * provider factories.
 */
package com.selnonia.selnonia.ild.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideContextFactory {
  public static Context provideContext(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
