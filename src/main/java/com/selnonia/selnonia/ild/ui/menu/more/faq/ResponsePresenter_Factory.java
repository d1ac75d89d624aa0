package com.selnonia.selnonia.ild.ui.menu.more.faq;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class ResponsePresenter_Factory {
  public static ResponsePresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new ResponsePresenter(repositoryDataManager);
  }
}
