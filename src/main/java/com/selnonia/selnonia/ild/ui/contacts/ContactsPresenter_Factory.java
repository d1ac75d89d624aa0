/*
 * Builds a new ContactsPresenter on each get. The constructor receives the repository data
 * manager; then the activity, preference manager, Gson and context are written into its fields
 * through ContactsPresenter_MembersInjector. Each dependency is read from its Provider at that
 * moment, so a new presenter gets whatever the providers supply then. The static create method
 * builds the factory, and newInstance builds a presenter that has only its constructor argument.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter>
{
    private final Provider<RepositoryDataManager> repositoryDataManagerProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;

    public ContactsPresenter_Factory(Provider<RepositoryDataManager> repositoryDataManagerProvider,
                                     Provider<Activity> activityProvider,
                                     Provider<PreferenceManager> preferenceManagerProvider,
                                     Provider<Gson> gsonProvider, Provider<Context> contextProvider)
    {
        this.repositoryDataManagerProvider = repositoryDataManagerProvider;
        this.activityProvider = activityProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContactsPresenter get()
    {
        // Constructor injection happens first, and the field injections after it only add the
        // remaining dependencies.
        ContactsPresenter contActivityPresenter =
                newInstance(
                repositoryDataManagerProvider.get());
        ContactsPresenter_MembersInjector.injectActivity(contActivityPresenter, activityProvider.get());
        ContactsPresenter_MembersInjector.injectPreferenceManager(contActivityPresenter, preferenceManagerProvider.get());
        ContactsPresenter_MembersInjector.injectGson(contActivityPresenter, gsonProvider.get());
        // The context provider supplies the value for the field qualified with @ActivityContext.
        ContactsPresenter_MembersInjector.injectContext(contActivityPresenter, contextProvider.get());
        return contActivityPresenter;
    }

    public static ContactsPresenter_Factory create(Provider<RepositoryDataManager> repositoryDataManagerProvider,
                                                Provider<Activity> activityProvider,
                                                Provider<PreferenceManager> preferenceManagerProvider,
                                                Provider<Gson> gsonProvider,
                                                Provider<Context> contextProvider)
    {
        return new ContactsPresenter_Factory(repositoryDataManagerProvider, activityProvider, preferenceManagerProvider, gsonProvider, contextProvider);
    }

    /**
     * This sets no fields, so a caller using it directly must supply activity, context,
     * preferenceManager and gson before the presenter checks permissions or dials.
     */
    public static ContactsPresenter newInstance(RepositoryDataManager repositoryDataManager)
    {
        return new ContactsPresenter(repositoryDataManager);
    }
}
