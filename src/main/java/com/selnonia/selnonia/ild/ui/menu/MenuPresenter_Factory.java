package com.selnonia.selnonia.ild.ui.menu;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class MenuPresenter_Factory {
  public static MenuPresenter newInstance() {
    return new MenuPresenter();
  }
}
