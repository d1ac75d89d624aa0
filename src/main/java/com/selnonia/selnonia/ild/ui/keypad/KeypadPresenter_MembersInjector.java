/*
 * Static setters that each write one injected field of an existing KeypadPresenter, storing the
 * given value as is without any check.
 */
package com.selnonia.selnonia.ild.ui.keypad;

import android.app.Activity;
import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class KeypadPresenter_MembersInjector {
  /**
   * The presenter must already exist, for instance from KeypadPresenter_Factory, before any of
   * these setters run.
   */
  public static void injectActivity(KeypadPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  @ActivityContext
  public static void injectContext(KeypadPresenter instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferenceManager(KeypadPresenter instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
