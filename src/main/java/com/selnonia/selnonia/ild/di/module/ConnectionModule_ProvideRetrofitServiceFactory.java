/*
 * Adapts the module's default service provider to Dagger's Factory interface: create binds a
 * module, get delegates to the static provider, and that static method can also be called directly
 * without a factory.
 */
package com.selnonia.selnonia.ild.di.module;

import com.selnonia.selnonia.ild.data.network.RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The graph wraps this factory in DoubleCheck, so the service is built once, on the first get().
 */
public final class ConnectionModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {
  private final ConnectionModule module;

  public ConnectionModule_ProvideRetrofitServiceFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public RetrofitService get() {
    return provideRetrofitService(module);
  }

  public static ConnectionModule_ProvideRetrofitServiceFactory create(ConnectionModule module) {
    return new ConnectionModule_ProvideRetrofitServiceFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of reaching an injected
   * field.
   */
  public static RetrofitService provideRetrofitService(ConnectionModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
