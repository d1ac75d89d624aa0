package com.selnonia.selnonia.ild.data.dataManager;

import com.selnonia.selnonia.ild.data.network.RetrofitService;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import javax.inject.Named;

/**
 * Sets the manager's injected fields; they are package-private so this class can assign them.
 */
public final class RepositoryDataManager_MembersInjector {
  @Named("call")
  public static void injectCallRetrofitService(RepositoryDataManager instance, RetrofitService callRetrofitService) {
    instance.callRetrofitService = callRetrofitService;
  }

  public static void injectPreferenceManager(RepositoryDataManager instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
