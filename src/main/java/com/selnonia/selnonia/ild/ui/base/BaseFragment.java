/*
 * Routes the component lookup and every BaseView call of a fragment to its host activity, so
 * fragments and their activity share one graph and one progress dialog.
 */
package com.selnonia.selnonia.ild.ui.base;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.selnonia.selnonia.ild.di.component.ActivityComponent;

/**
 * Base of every fragment: the host BaseActivity's graph and dialogs.
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * This throws if the fragment is not attached, and the cast requires the host to extend
     * BaseActivity.
     */
    private BaseActivity host() {
        return (BaseActivity) requireActivity();
    }

    public ActivityComponent getActivityComponent() {
        return host().getActivityComponent();
    }

    @Override
    public void showDialog(String title, String message) {
        host().showDialog(title, message);
    }

    @Override
    public void showDialog(String title, String message, String positive, DialogInterface.OnClickListener listener) {
        host().showDialog(title, message, positive, listener);
    }

    @Override
    public void showCustomProgress(String message) {
        host().showCustomProgress(message);
    }

    @Override
    public void hideCustomProgress() {
        // Dismisses whatever progress dialog the host shows, including one the activity opened
        // itself.
        host().hideCustomProgress();
    }

    @Override
    public void showDialogNoInternet() {
        host().showDialogNoInternet();
    }
}
