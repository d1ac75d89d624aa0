/*
 * Obtains a font helper from the module, which builds a new one per call, and fails with a
 * NullPointerException on null.
 */
package com.selnonia.selnonia.ild.di.module;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideFontFactory {
  public static FontHelper provideFont(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideFont(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
