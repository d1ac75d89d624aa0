/*
 * Shows a questionnaire with two radio groups and a spinner of states, then hands the answers to
 * the presenter. onCreate inflates, injects and binds before initUI, which attaches this view,
 * asks the presenter to prepare the state list and applies fonts. The presenter fills the spinner
 * through loadStates and moves on through showCommentsActivity. A spinner selection stores only
 * its position through saveState. Next reads the stored "value" preference and sends it together
 * with both radio groups.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>Represents a brief questionnaire screen with a rating, a dropped-calls answer and a state
 * chosen by the user. The answers are handed to the presenter, which may lead the user to the
 * {@link CommentsActivity} screen.
 *
 * @see QuestionnairePresenter
 * @see QuestionnaireView
 */
public class QuestionnaireActivity extends BaseActivity implements QuestionnaireView {

    @BindView(R.id.rdgRate)
    RadioGroup rdgRate;

    @BindView(R.id.rdgDropped)
    RadioGroup rdgDropped;

    @Inject
    QuestionnairePresenter presenter;

    @Inject
    FontHelper fontHelper;

    @BindView(R.id.spnState)
    Spinner spnState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire);
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed and replaced by a cleared-task jump to the menu, so it never
            // returns to an earlier screen.
            showNextActivity(MenuActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showCommentsActivity() {
        showNextActivity(CommentsActivity.class);
    }

    @Override
    public void loadStates(List<String> statesList) {
        // The adapter uses the list as given, so an empty list leaves the spinner with no items
        // and nothing to select.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.item_spinner, statesList);
        dataAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown);
        spnState.setAdapter(dataAdapter);
    }

    public void onItemSelected(int position) {
        spnState.getItemAtPosition(position);
        // Only the index reaches the presenter, not the state string shown at that position.
        presenter.saveState(position);
    }

    @Override
    public void onClickNextBtn() {
        // The preference defaults to null, so null is passed when nothing was stored under
        // "value". The radio groups themselves are passed, so the presenter reads their checked
        // state.
        String value = presenter.preferenceManager.loadString("value", null);
        presenter.sendQuestionnaire(rdgRate, rdgDropped, value);
    }

    @OnClick(R.id.btnNext)
    public void onClickNext() {
        String value = presenter.preferenceManager.loadString("value", null);
        presenter.sendQuestionnaire(rdgRate, rdgDropped, value);
    }

    private void initUI() {
        presenter.attachView(this);
        // attachView runs before prepareStateList, so the presenter already holds this view when
        // it prepares the list.
        presenter.prepareStateList();
        fontHelper.applyFont((ViewGroup) findViewById(R.id.globalConstraint));
    }

    private void showNextActivity(Class activity) {
        Intent nextActivity = new Intent(this, activity);
        // Only the menu clears the task. CommentsActivity is added to the current task, and
        // finish() still removes this screen, so Back from comments cannot return here.
        if (activity == MenuActivity.class) {
            nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(nextActivity);
        finish();
    }
}
