/*
 * Fills the presenter and fontHelper fields of QuestionnaireActivity from two providers.
 * injectMembers gets one object from each provider per call and writes it directly into the
 * package-visible field. The static inject methods take a ready object and set a single field, and
 * create wraps the providers in a new injector.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import com.selnonia.selnonia.ild.utilities.FontHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionnaireActivity_MembersInjector implements MembersInjector<QuestionnaireActivity> {
  private final Provider<QuestionnairePresenter> presenterProvider;

  private final Provider<FontHelper> fontHelperProvider;

  public QuestionnaireActivity_MembersInjector(
      Provider<QuestionnairePresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.fontHelperProvider = fontHelperProvider;
  }

  public static MembersInjector<QuestionnaireActivity> create(
      Provider<QuestionnairePresenter> presenterProvider, Provider<FontHelper> fontHelperProvider) {
    return new QuestionnaireActivity_MembersInjector(presenterProvider, fontHelperProvider);
  }

  @Override
  public void injectMembers(QuestionnaireActivity instance) {
    // The presenter is set before the font helper, and both must be set before initUI uses them.
    injectPresenter(instance, presenterProvider.get());
    injectFontHelper(instance, fontHelperProvider.get());
  }

  public static void injectPresenter(QuestionnaireActivity instance,
      QuestionnairePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFontHelper(QuestionnaireActivity instance, FontHelper fontHelper) {
    instance.fontHelper = fontHelper;
  }
}
