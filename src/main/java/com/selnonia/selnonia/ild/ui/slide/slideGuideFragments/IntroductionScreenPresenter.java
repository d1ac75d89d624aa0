package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import android.content.Context;

import com.selnonia.selnonia.ild.di.scope.ActivityContext;

import javax.inject.Inject;

/**
 * Shell: only the fields and constructor that the Dagger graph calls.
 */
public class IntroductionScreenPresenter {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    public IntroductionScreenPresenter() {
    }
}
