/*
 * Calls the module's provider and throws a NullPointerException with this message if it returns
 * null, since the binding is not marked Nullable.
 */
package com.selnonia.selnonia.ild.di.module;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityModule_ProvideActivityFactory {
  public static Activity provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
