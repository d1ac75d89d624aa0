/*
 * Keeps the data manager passed to its constructor; its context field is filled in by field
 * injection only after construction, so it is null while the constructor runs.
 */
package com.selnonia.selnonia.ild.ui.menu.more.faq;

import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import javax.inject.Inject;

/**
 * Shell: only the fields and constructor that the Dagger graph calls.
 */
public class FAQPresenter {

    @ActivityContext
    @Inject
    Context context;

    private RepositoryDataManager repositoryDataManager;

    @Inject
    public FAQPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
}
