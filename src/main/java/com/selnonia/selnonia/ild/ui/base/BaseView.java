package com.selnonia.selnonia.ild.ui.base;

import android.content.DialogInterface;

/**
 * What every screen offers its presenter: dialogs and a progress indicator.
 */
public interface BaseView {
    void showDialog(String title, String message);

    void showDialog(String title, String message, String positive, DialogInterface.OnClickListener listener);

    void showCustomProgress(String message);

    void hideCustomProgress();

    void showDialogNoInternet();
}
