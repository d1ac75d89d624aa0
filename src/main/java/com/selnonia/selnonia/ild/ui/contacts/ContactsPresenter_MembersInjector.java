/*
 * Fills the activity, preference manager, Gson and context fields of an existing ContactsPresenter
 * from four Dagger providers. A caller binds the providers once through create and then calls
 * injectMembers for each presenter instance. The static inject methods can also set one field at a
 * time. The class holds no state beyond the providers.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenter_MembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  public ContactsPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.activityProvider = activityProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<ContactsPresenter> create(Provider<Activity> activityProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new ContactsPresenter_MembersInjector(activityProvider, preferenceManagerProvider, gsonProvider, contextProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    injectActivity(instance, activityProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectGson(instance, gsonProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectActivity(ContactsPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  public static void injectPreferenceManager(ContactsPresenter instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectGson(ContactsPresenter instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Carries the ActivityContext qualifier, so the Context passed here is the one bound under that
   * qualifier.
   */
  @ActivityContext
  public static void injectContext(ContactsPresenter instance, Context context) {
    instance.context = context;
  }
}
