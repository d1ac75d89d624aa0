/*
 * Chooses the first screen from a stored flag. getNextActivity reads that flag through the
 * preference manager, which the injector sets after construction, so getNextActivity must not be
 * called before injection.
 */
package com.selnonia.selnonia.ild.ui.splash;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.register.RegisterActivity;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import javax.inject.Inject;

public class SplashPresenter {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    public SplashPresenter() {
    }

    /**
     * A registered number goes straight to the menu; otherwise registration comes first.
     */
    Class<?> getNextActivity() {
        // A missing flag defaults to false, so a fresh install is sent to RegisterActivity.
        return preferenceManager.loadBool("isRegistered", false) ? MenuActivity.class : RegisterActivity.class;
    }
}
