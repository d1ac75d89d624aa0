package com.selnonia.selnonia.ild.ui.menu.more.settings;

import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Shell: only the fields that the Dagger graph injects.
 */
public class SettingsActivity extends BaseActivity {
    @Inject
    SettingsPresenter presenter;
    @Inject
    FontHelper fontHelper;
}
