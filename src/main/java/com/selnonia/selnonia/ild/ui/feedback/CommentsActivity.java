/*
 * Hosts the feedback form, which has an e-mail field, a comments field, Send and Skip buttons, and
 * a touch handler on the root layout. onCreate inflates the layout, injects dependencies, binds
 * the views and then runs initUI, which attaches this screen to the presenter and applies fonts.
 * Both Send paths trim the text in the two fields and pass it to the presenter, and the presenter
 * calls back through showMenuActivity or onClickSendBtn. Leaving by Back or through the presenter
 * starts the menu screen on a cleared task.
 */
package com.selnonia.selnonia.ild.ui.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.utilities.AppUtilsDemo;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * <p>Screen that asks the user for an e-mail address and comments and sends them as feedback.
 * <p>The "Skip" button asks for confirmation and takes the user back to the Main Menu.</p>
 *
 * @see CommentsPresenter
 * @see CommentsView
 */
public class CommentsActivity extends BaseActivity implements CommentsView {

    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.edtComment)
    EditText edtComment;

    @Inject
    FontHelper fontHelper;

    @Inject
    CommentsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);
        // Injection must come before initUI, because the presenter and fontHelper fields stay null
        // until this call fills them.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's detachView clears and disposes its CompositeDisposable, so a pending
        // feedback request no longer delivers results after the screen is gone.
        presenter.detachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the default finish never runs and the menu is
        // started instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showNextActivity(MenuActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMenuActivity() {
        showNextActivity(MenuActivity.class);
    }

    @Override
    public void onClickSendBtn() {
        AppUtilsDemo.hideKeyBoard(this);
        presenter.sendComments(edtEmail.getText().toString().trim(), edtComment.getText().toString().trim());
    }

    @OnClick(R.id.btnSend)
    public void onClickSend() {
        AppUtilsDemo.hideKeyBoard(this);
        presenter.sendComments(edtEmail.getText().toString().trim(), edtComment.getText().toString().trim());
    }

    @OnTouch(R.id.globalConstraint)
    public boolean onTouchScreen(View view, MotionEvent event) {
        int evt = event.getAction();
        if (evt == MotionEvent.ACTION_DOWN || evt == MotionEvent.ACTION_UP) {
            hideKeyBoard(view);
        }
        // Every touch on the root layout is consumed, and the keyboard is hidden on both press and
        // release.
        return true;
    }

    @OnClick(R.id.btnSkip)
    public void onClickSkip() {
        AppUtilsDemo.hideKeyBoard(this);
        presenter.skip();
    }

    private void initUI() {
        presenter.attachView(this);
        fontHelper.applyFont((ViewGroup) findViewById(R.id.globalConstraint));
    }

    private void showNextActivity(Class activity) {
        Intent nextActivity = new Intent(this, activity);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so the menu becomes the
        // only screen, and finish() ends this one right away.
        nextActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(nextActivity);
        finish();
    }
}
