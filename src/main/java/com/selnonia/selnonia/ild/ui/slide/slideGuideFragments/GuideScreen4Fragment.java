package com.selnonia.selnonia.ild.ui.slide.slideGuideFragments;

import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Shell: only the fields that the Dagger graph injects.
 */
public class GuideScreen4Fragment extends BaseFragment {
    @Inject
    GuideScreen4Presenter guideScreen4Presenter;
    @Inject
    FontHelper fontHelper;
}
