package com.selnonia.selnonia.ild.ui.slide;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class SlidePresenter_Factory {
  public static SlidePresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new SlidePresenter(repositoryDataManager);
  }
}
