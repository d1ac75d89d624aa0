package com.selnonia.selnonia.ild.ui.recent_calls;

import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Shell: only the fields that the Dagger graph injects.
 */
public class RecentCallsFragment extends BaseFragment {
    @Inject
    RecentCallsPresenter presenter;
    @Inject
    FontHelper fontHelper;
}
