/*
 * Supplies one activity to the screen subgraph, both as Activity and as the Context marked
 * ActivityContext, so code asking for the plain Context still gets the application's. It also
 * builds a new font helper on every request.
 */
package com.selnonia.selnonia.ild.di.module;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    Activity provideActivity() {
        return activity;
    }

    @Provides
    @ActivityContext
    Context provideContext() {
        return activity;
    }

    @Provides
    FontHelper provideFont() {
        return new FontHelper();
    }
}
