/*
 * Inflates the more-options page, injects its fields from the host's activity graph, and wires two
 * buttons that open the features and ranking screens as new activities. The font helper then
 * restyles the root group of the inflated layout.
 */
package com.selnonia.selnonia.ild.ui.menu.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.ui.feedback.RankingActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.FeaturesActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import javax.inject.Inject;

/**
 * The way into the feature slides and the feedback screens.
 */
public class MoreOptionsFragment extends BaseFragment {

    @Inject
    MoreOptionsPresenter moreOptionsPresenter;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    FontHelper fontHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_more_options, container, false);
        // Injection comes before the font call, because fontHelper is null until then; it goes
        // through the host, so the fragment must be attached to a BaseActivity.
        getActivityComponent().inject(this);
        view.findViewById(R.id.btnFeatures).setOnClickListener(v -> startActivity(new Intent(getActivity(), FeaturesActivity.class)));
        view.findViewById(R.id.btnFeedback).setOnClickListener(v -> startActivity(new Intent(getActivity(), RankingActivity.class)));
        fontHelper.applyFont((ViewGroup) view.findViewById(R.id.globalConstraint));
        return view;
    }
}
