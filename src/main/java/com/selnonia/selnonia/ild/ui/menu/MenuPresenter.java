package com.selnonia.selnonia.ild.ui.menu;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import javax.inject.Inject;

/**
 * Shell: only the fields and constructor that the Dagger graph calls.
 */
public class MenuPresenter {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    public MenuPresenter() {
    }
}
