/*
 * Provides two Retrofit services, the unqualified one and one named call, each built by its own
 * factory method on RetrofitService.Creator; code chooses between them by the Named qualifier
 * alone.
 */
package com.selnonia.selnonia.ild.di.module;

import com.selnonia.selnonia.ild.data.network.RetrofitService;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

@Module
public class ConnectionModule {

    @Provides
    RetrofitService provideRetrofitService() {
        return RetrofitService.Creator.newRetrofitServiceAdapter();
    }

    /**
     * The service with the shorter timeouts, used for calls and feedback.
     */
    @Provides
    @Named("call")
    RetrofitService provideCallRetrofitService() {
        return RetrofitService.Creator.newCallRetrofitServiceAdapter();
    }
}
