/*
 * Returns a newly built Gson from the module on each call, throwing a NullPointerException on
 * null.
 */
package com.selnonia.selnonia.ild.di.module;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideGsonFactory {
  public static Gson provideGson(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
