/*
 * Gives each screen a dependency graph taken from the application's component, built lazily and
 * then cached, and implements the shared dialog, progress, toast and keyboard helpers. Fragments
 * reach the same graph and dialogs through their host, so at most one progress dialog per activity
 * is tracked here.
 */
package com.selnonia.selnonia.ild.ui.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selnonia.selnonia.ild.App;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.di.component.ActivityComponent;
import com.selnonia.selnonia.ild.di.module.ActivityModule;

/**
 * Base of every screen: its activity graph, made once from the application's, and the BaseView
 * dialogs.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private ActivityComponent activityComponent;
    private ProgressDialog progressDialog;

    /**
     * The component is built on the first call and reused afterwards, so every inject call on this
     * activity and its fragments uses the same component; the cast requires the application class
     * to be App.
     */
    public ActivityComponent getActivityComponent() {
        if (activityComponent == null) {
            activityComponent = ((App) getApplication()).getComponent().addActivityComponent(new ActivityModule(this));
        }
        return activityComponent;
    }

    @Override
    public void showDialog(String title, String message) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void showDialog(String title, String message, String positive, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(positive, listener).show();
    }

    @Override
    public void showCustomProgress(String message) {
        // Dismissing any earlier dialog first keeps only one on screen, since otherwise the field
        // would lose its reference to a dialog that is still visible.
        hideCustomProgress();
        // The dialog has no title, is indeterminate and is not cancelable, so only
        // hideCustomProgress removes it.
        progressDialog = ProgressDialog.show(this, null, message, true, false);
    }

    @Override
    public void hideCustomProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showDialogNoInternet() {
        showDialog(getString(R.string.app_name), getString(R.string.allNoInternet));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
