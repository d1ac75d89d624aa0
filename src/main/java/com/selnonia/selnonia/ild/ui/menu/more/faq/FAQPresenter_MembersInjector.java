package com.selnonia.selnonia.ild.ui.menu.more.faq;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

/**
 * Sets the injected fields; they are package-private so this class can assign them.
 */
public final class FAQPresenter_MembersInjector {
  @ActivityContext
  public static void injectContext(FAQPresenter instance, Context context) {
    instance.context = context;
  }
}
