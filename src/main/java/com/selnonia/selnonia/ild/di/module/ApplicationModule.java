/*
 * Supplies app-wide objects to the root graph: the application itself, the same object again as
 * the unqualified Context, a preference manager and a Gson instance. No provider here is scoped,
 * so the Gson provider also creates a fresh instance for every injection.
 */
package com.selnonia.selnonia.ild.di.module;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }

    @Provides
    Context provideContext() {
        return application;
    }

    /**
     * A new manager each time; all of them read and write the app's one preferences file.
     */
    @Provides
    PreferenceManager preferenceManager() {
        return new PreferenceManager(application);
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }
}
