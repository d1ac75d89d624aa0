/*
 * Shows two feature slides in a ViewPager whose adapter creates the fragment for each page, then
 * restyles the layout with the injected font helper. The graph is injected right after the layout
 * is set, which must come before the font call.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.Feature1;
import com.selnonia.selnonia.ild.data.models.Feature2;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature1Fragment;
import com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment.Feature2Fragment;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * The feature slides. Their models carry no text of their own, so each slide shows its default.
 */
public class FeaturesActivity extends BaseActivity {

    @Inject
    FeaturesPresenter featuresPresenter;
    @Inject
    FontHelper fontHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_features);
        getActivityComponent().inject(this);
        ViewPager viewPager = findViewById(R.id.viewPager);
        // With this behavior only the page on screen is resumed, while the other kept page is held
        // at the started state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 yields the first slide and every other position the second; with a
                // count of 2, the only other position is 1.
                return position == 0 ? Feature1Fragment.newInstance(new Feature1("", ""))
                        : Feature2Fragment.newInstance(new Feature2("", ""));
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        fontHelper.applyFont((ViewGroup) findViewById(R.id.globalConstraint));
    }
}
