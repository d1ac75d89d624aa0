/*
 * Asks the module for a preference manager, a new one per call, and throws a NullPointerException
 * if the module returns null.
 */
package com.selnonia.selnonia.ild.di.module;

import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Preconditions;

public final class ApplicationModule_PreferenceManagerFactory {
  public static PreferenceManager preferenceManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.preferenceManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
