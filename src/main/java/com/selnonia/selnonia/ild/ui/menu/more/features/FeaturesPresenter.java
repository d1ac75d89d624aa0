/*
 * Holds an activity, an activity-scoped context and a repository data manager for the features
 * screen. The repository arrives through the constructor, and the members injector fills the other
 * two afterwards.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import javax.inject.Inject;

/**
 * Shell: only the fields and constructor that the Dagger graph calls.
 */
public class FeaturesPresenter {

    @Inject
    Activity activity;

    @ActivityContext
    @Inject
    Context context;

    /**
     * Private, so it can only be set through the constructor; the members injector can write only
     * package-private fields.
     */
    private RepositoryDataManager repositoryDataManager;

    @Inject
    public FeaturesPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
}
