package com.selnonia.selnonia.ild.ui.keypad;

import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Shell: only the fields that the Dagger graph injects.
 */
public class KeypadFragment extends BaseFragment {
    @Inject
    KeypadPresenter keypadPresenter;
    @Inject
    FontHelper fontHelper;
}
