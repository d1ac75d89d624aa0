/*
 * Stores the constructor's data manager and receives its context by field injection after it is
 * built, which means the context is still null during the constructor.
 */
package com.selnonia.selnonia.ild.ui.menu.more.faq;

import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import javax.inject.Inject;

/**
 * Shell: only the fields and constructor that the Dagger graph calls.
 */
public class ResponsePresenter {

    @ActivityContext
    @Inject
    Context context;

    private RepositoryDataManager repositoryDataManager;

    @Inject
    public ResponsePresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
}
