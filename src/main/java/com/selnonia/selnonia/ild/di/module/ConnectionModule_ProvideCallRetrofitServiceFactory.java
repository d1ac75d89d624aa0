/*
 * Builds the call service through the module, throwing a NullPointerException with the given
 * message if the module returns null.
 */
package com.selnonia.selnonia.ild.di.module;

import com.selnonia.selnonia.ild.data.network.RetrofitService;

import dagger.internal.Preconditions;

public final class ConnectionModule_ProvideCallRetrofitServiceFactory {
  public static RetrofitService provideCallRetrofitService(ConnectionModule instance) {
    return Preconditions.checkNotNull(instance.provideCallRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
