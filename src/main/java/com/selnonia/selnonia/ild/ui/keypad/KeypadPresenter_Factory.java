package com.selnonia.selnonia.ild.ui.keypad;

import com.selnonia.selnonia.ild.data.dataManager.RepositoryDataManager;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class KeypadPresenter_Factory {
  public static KeypadPresenter newInstance(RepositoryDataManager repositoryDataManager) {
    return new KeypadPresenter(repositoryDataManager);
  }
}
