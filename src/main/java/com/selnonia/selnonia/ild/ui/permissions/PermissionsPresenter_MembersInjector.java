package com.selnonia.selnonia.ild.ui.permissions;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class PermissionsPresenter_MembersInjector {
  @ActivityContext
  public static void injectContext(PermissionsPresenter instance, Context context) {
    instance.context = context;
  }
}
