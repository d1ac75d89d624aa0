package com.selnonia.selnonia.ild.ui.menu.more;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class MoreOptionsPresenter_Factory {
  public static MoreOptionsPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new MoreOptionsPresenter(repositoryDataManager);
  }
}
