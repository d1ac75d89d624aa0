package com.selnonia.selnonia.ild.ui.permissions;

/**
 * Builds the presenter through its injected constructor; the graph sets its fields afterwards.
 */
public final class PermissionsPresenter_Factory {
  public static PermissionsPresenter newInstance() {
    return new PermissionsPresenter();
  }
}
