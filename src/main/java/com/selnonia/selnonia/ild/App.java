/*
 * Builds the app-wide Dagger graph when the application is created and keeps it for the life of
 * the process; getComponent returns that single graph, or null if called before onCreate has run.
 */
package com.selnonia.selnonia.ild;

import android.app.Application;

import com.selnonia.selnonia.ild.di.component.ApplicationComponent;
import com.selnonia.selnonia.ild.di.component.DaggerApplicationComponent;
import com.selnonia.selnonia.ild.di.module.ApplicationModule;

/**
 * The application: builds the Dagger graph once and hands it to every screen.
 */
public class App extends Application {

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }
}
