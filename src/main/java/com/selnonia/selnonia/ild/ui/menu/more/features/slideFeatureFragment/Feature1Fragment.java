/*
 * Shows one Feature1 model as a title and a description. newInstance stores the model in the
 * arguments. onCreateView then inflates the layout, injects the presenter and font helper, binds
 * the two text views, reads the model back and passes it to the presenter. The presenter answers
 * through setTitle and setDescription on this fragment.
 */
package com.selnonia.selnonia.ild.ui.menu.more.features.slideFeatureFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.data.models.Feature1;
import com.selnonia.selnonia.ild.ui.base.BaseFragment;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

public class Feature1Fragment extends BaseFragment implements Feature1View {

    @Inject
    Feature1Presenter feature1Presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDescription)
    TextView txtDescription;

    /**
     * Bundle key that newInstance writes and onCreateView reads; the two must match, or the model
     * comes back as null.
     */
    private static final String MODEL = "feature1";

    private Feature1 feature1;

    /**
     * The model is kept in the arguments, where onCreateView reads it, also when the system makes
     * the fragment again; prepareContent dereferences it, so the fragment must be created through
     * this method.
     */
    public static Feature1Fragment newInstance(Feature1 feature1) {
        Feature1Fragment feature1Fragment = new Feature1Fragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(MODEL, feature1);
        feature1Fragment.setArguments(arguments);
        return feature1Fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feature_1, container, false);
        // Injection and binding must both finish before initUI runs: initUI dereferences the
        // presenter and the font helper, and the presenter's calls to setTitle and setDescription
        // write into the bound text views.
        getActivityComponent().inject(this);
        ButterKnife.bind(this, view);
        feature1 = (Feature1) requireArguments().getSerializable(MODEL);
        initUI(view);
        return view;
    }

    @Override
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    @Override
    public void setDescription(String description) {
        txtDescription.setText(description);
    }

    private void initUI(View view) {
        // The view is attached before prepareContent, because prepareContent pushes its results
        // through getView().
        feature1Presenter.attachView(this);
        feature1Presenter.prepareContent(feature1);
        // The view with id globalConstraint is cast to ViewGroup, so in this layout that id must
        // belong to a ViewGroup or the cast throws ClassCastException.
        fontHelper.applyFont((ViewGroup) view.findViewById(R.id.globalConstraint));
    }
}
