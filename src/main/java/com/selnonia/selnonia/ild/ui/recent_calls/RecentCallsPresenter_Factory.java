package com.selnonia.selnonia.ild.ui.recent_calls;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class RecentCallsPresenter_Factory {
  public static RecentCallsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new RecentCallsPresenter(repositoryDataManager);
  }
}
