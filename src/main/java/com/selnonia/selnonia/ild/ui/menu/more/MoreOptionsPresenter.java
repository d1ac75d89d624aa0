/*
 * Holds a data manager given to its constructor, plus a context and a preference manager set by
 * field injection once the object exists, so those two are null during construction.
 */
package com.selnonia.selnonia.ild.ui.menu.more;

import android.content.Context;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import javax.inject.Inject;

/**
 * Shell: only the fields and constructor that the Dagger graph calls.
 */
public class MoreOptionsPresenter {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    PreferenceManager preferenceManager;

    private RepositoryDataManager repositoryDataManager;

    @Inject
    public MoreOptionsPresenter(RepositoryDataManager repositoryDataManager) {
        this.repositoryDataManager = repositoryDataManager;
    }
}
