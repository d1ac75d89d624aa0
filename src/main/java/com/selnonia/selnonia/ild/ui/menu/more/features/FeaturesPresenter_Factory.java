package com.selnonia.selnonia.ild.ui.menu.more.features;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class FeaturesPresenter_Factory {
  public static FeaturesPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new FeaturesPresenter(repositoryDataManager);
  }
}
