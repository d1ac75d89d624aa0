package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class GuideScreen1Presenter_MembersInjector {
  @ActivityContext
  public static void injectContext(GuideScreen1Presenter instance, Context context) {
    instance.context = context;
  }
}
