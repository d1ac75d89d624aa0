/*
 * Returns the application held by the module, failing with a NullPointerException if the module
 * was constructed with null.
 */
package com.selnonia.selnonia.ild.di.module;

import android.app.Application;

import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory {
  public static Application provideApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
