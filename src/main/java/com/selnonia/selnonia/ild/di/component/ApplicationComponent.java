/*
 * Root Dagger graph built from the application and connection modules; it exposes the application
 * and its context and creates per-activity subgraphs, each given its own ActivityModule.
 */
package com.selnonia.selnonia.ild.di.component;

import android.app.Application;
import android.content.Context;

import com.selnonia.selnonia.ild.di.module.ActivityModule;
import com.selnonia.selnonia.ild.di.module.ApplicationModule;
import com.selnonia.selnonia.ild.di.module.ConnectionModule;

import dagger.Component;

@Component(modules = {ApplicationModule.class, ConnectionModule.class})
public interface ApplicationComponent {

    Context context();

    Application application();

    ActivityComponent addActivityComponent(ActivityModule activityModule);
}
