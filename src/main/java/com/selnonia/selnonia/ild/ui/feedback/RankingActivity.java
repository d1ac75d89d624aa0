/*
 * Shows a star-rating screen whose Next button passes the bar's current rating to
 * RankingPresenter. The presenter posts it and then, through RankingView, has this activity open
 * either the menu or the questionnaire. Each move starts the target screen and finishes this one.
 * Going to the menu, including through the back key, also clears the task so the menu becomes its
 * root.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

public class RankingActivity extends BaseActivity implements RankingView {

    //region ATTRIBUTES
    @BindView(R.id.ratingBar) RatingBar ratingBar;

    @Inject RankingPresenter presenter;
    @Inject FontHelper fontHelper;
    //endregion ATTRIBUTES

    //region CONSTRUCTOR

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        // Injection must come before initUI and setStarsColor, since both use the injected
        // presenter and font helper; bind needs the layout set above.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);

        initUI();
        presenter.setStarsColor(ratingBar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    //endregion CONSTRUCTOR

    //region METHODS

    //region CLASS METHODS
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and turned into a jump to the menu, so the system never returns to
        // the previous screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            showNextActivity(MenuActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    //endregion CLASS METHODS

    //region ACTIVITY METHODS
    @Override
    public void showMenuActivity() {
        showNextActivity(MenuActivity.class);
    }

    @Override
    public void showQuestionnaireActivity() {
        showNextActivity(QuestionnaireActivity.class);
    }
    @Override
    public void onClickNextBtn() {
        presenter.sendRating(ratingBar.getRating());
    }

    @OnClick(R.id.btnNext)
    public void onClickNext() {
        presenter.sendRating(ratingBar.getRating());
    }
    //endregion ACTIVITY METHODS

    //region ACTIVITY UI METHODS
    private void initUI() {
        presenter.attachView(this);
        fontHelper.applyFont((ViewGroup)findViewById(R.id.globalConstraint));
    }
    //endregion ACTIVITY UI METHODS

    //region FUNCTIONAL METHODS
    private void showNextActivity(Class nextActivity) {
        Intent intent = new Intent(this, nextActivity);
        // Only the menu gets NEW_TASK with CLEAR_TASK; the questionnaire starts on top of the
        // existing stack. This activity finishes in both cases.
        if (nextActivity == MenuActivity.class)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    //endregion FUNCTIONAL METHODS
    //endregion METHODS
}
