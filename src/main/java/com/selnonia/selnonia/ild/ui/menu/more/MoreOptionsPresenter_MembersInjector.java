package com.selnonia.selnonia.ild.ui.menu.more;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class MoreOptionsPresenter_MembersInjector {
  @ActivityContext
  public static void injectContext(MoreOptionsPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(MoreOptionsPresenter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
