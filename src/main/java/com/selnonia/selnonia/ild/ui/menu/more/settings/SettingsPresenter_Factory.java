package com.selnonia.selnonia.ild.ui.menu.more.settings;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class SettingsPresenter_Factory {
  public static SettingsPresenter newInstance() {
    return new SettingsPresenter();
  }
}
