/*
 * Dagger members injector that fills RegisterActivity's four @Inject fields. injectMembers takes
 * one object from each provider in turn and writes it straight into the package-visible field.
 */
package com.selnonia.selnonia.ild.ui.register;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.utilities.FontHelper;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<Context> contextProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Stores the providers without calling them; nothing is obtained until injectMembers runs.
   */
  public RegisterActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<FontHelper> fontHelperProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.registerPresenterProvider = registerPresenterProvider;
    this.fontHelperProvider = fontHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Static factory equal to the constructor, used by the component that wires this injector.
   */
  public static MembersInjector<RegisterActivity> create(Provider<Context> contextProvider,
      Provider<RegisterPresenter> registerPresenterProvider,
      Provider<FontHelper> fontHelperProvider, Provider<PreferenceManager> preferenceManagerProvider) {
    return new RegisterActivity_MembersInjector(contextProvider, registerPresenterProvider, fontHelperProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // get is called on every injection, so whether the same object is reused depends on each
    // provider's scope, not on this class.
    injectContext(instance, contextProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  @ActivityContext
  public static void injectContext(RegisterActivity instance, Context context) {
    instance.context = context;
  }

  public static void injectRegisterPresenter(RegisterActivity instance,
      RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }

  public static void injectFontHelper(RegisterActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }

  public static void injectPreferenceManager(RegisterActivity instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
