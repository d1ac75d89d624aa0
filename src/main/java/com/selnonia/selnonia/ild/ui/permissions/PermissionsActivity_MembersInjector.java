package com.selnonia.selnonia.ild.ui.permissions;

import com.selnonia.selnonia.ild.utilities.FontHelper;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class PermissionsActivity_MembersInjector {
  public static void injectPermissionsPresenter(PermissionsActivity instance, PermissionsPresenter permissionsPresenter) {
    instance.permissionsPresenter = permissionsPresenter;
  }

  public static void injectFontHelper(PermissionsActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
