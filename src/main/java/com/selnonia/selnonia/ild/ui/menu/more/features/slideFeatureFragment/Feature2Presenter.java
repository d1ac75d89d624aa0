/*
 * Turns a Feature2 model into the text the screen shows. Title and description are trimmed, and
 * blank values fall back to string resources read through the injected activity context. The
 * results are then pushed to the attached view.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import android.content.Context;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.Feature2;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.ui.base.BasePresenter;
import com.selnonia.selnonia.ild.utilities.StringUtils;

import javax.inject.Inject;

public class Feature2Presenter extends BasePresenter<Feature2View> {

    @ActivityContext
    @Inject
    Context context;

    @Inject
    public Feature2Presenter() {
    }

    @Override
    public void attachView(Feature2View mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void prepareContent(Feature2 feature2) {
        // getTitle() and getDescription() must not be null, since trim is called on them directly.
        // For example, " Hello " becomes "Hello". Three spaces trim to "", and when
        // StringUtils.isEmpty reports that as empty, the resource text is used instead.
        String title = StringUtils.isEmpty(feature2.getTitle().trim()) ? context.getString(R.string.feature3Title) : feature2.getTitle().trim();
        String description = StringUtils.isEmpty(feature2.getDescription().trim()) ? context.getString(R.string.feature3Description) : feature2.getDescription().trim();

        // Needs an attached view, so attachView must be called first.
        getView().setTitle(title);
        getView().setDescription(description);
    }
}
