package com.selnonia.selnonia.ild.ui.menu.more.faq;

import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Shell: only the fields that the Dagger graph injects.
 */
public class FAQActivity extends BaseActivity {
    @Inject
    FAQPresenter presenter;
    @Inject
    FontHelper fontHelper;
}
