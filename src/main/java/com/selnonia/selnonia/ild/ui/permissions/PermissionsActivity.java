/*
 * Asks for one runtime permission as soon as the screen is created and closes the screen when the
 * system reports back. The injected presenter and font helper are filled in first. The result
 * callback hands the answer to the superclass and never reads the grant results.
 */
package com.selnonia.selnonia.ild.ui.permissions;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.utilities.FontHelper;

import javax.inject.Inject;

/**
 * Asks for READ_PHONE_STATE, then finishes back to registration whatever the answer.
 */
public class PermissionsActivity extends BaseActivity {

    /**
     * Echoed back to onRequestPermissionsResult, which does not compare it.
     */
    private static final int REQUEST_READ_PHONE_STATE = 1;

    @Inject
    PermissionsPresenter permissionsPresenter;
    @Inject
    FontHelper fontHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().inject(this);
        // If the permission is already granted, the system reports the result without showing a
        // dialog, so the activity still finishes.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE_STATE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for any outcome or request code, including a cancelled request whose arrays arrive
        // empty.
        finish();
    }
}
