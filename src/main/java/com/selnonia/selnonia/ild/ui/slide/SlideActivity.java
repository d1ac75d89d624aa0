package com.selnonia.selnonia.ild.ui.slide;

import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Shell: only the fields that the Dagger graph injects.
 */
public class SlideActivity extends BaseActivity {
    @Inject
    SlidePresenter slidePresenter;
    @Inject
    FontHelper fontHelper;
}
