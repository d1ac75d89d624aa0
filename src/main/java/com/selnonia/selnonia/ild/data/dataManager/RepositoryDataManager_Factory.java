package com.selnonia.selnonia.ild.data.dataManager;

import com.selnonia.selnonia.ild.data.network.RetrofitService;

/**
 * Builds the manager through its injected constructor; the graph sets its fields afterwards.
 */
public final class RepositoryDataManager_Factory {
  public static RepositoryDataManager newInstance(RetrofitService retrofitService) {
    return new RepositoryDataManager(retrofitService);
  }
}
