/*
 * Picks the first real screen at launch, starts it and finishes immediately, so Back from that
 * screen does not return here.
 */
package com.selnonia.selnonia.ild.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.selnonia.selnonia.ild.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * The launcher: opens the menu or registration and closes itself.
 */
public class SplashActivity extends BaseActivity {

    @Inject
    SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the next line reads splashPresenter.
        getActivityComponent().inject(this);
        startActivity(new Intent(this, splashPresenter.getNextActivity()));
        finish();
    }
}
