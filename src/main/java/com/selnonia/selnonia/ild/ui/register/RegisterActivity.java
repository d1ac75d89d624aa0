/*
 * A registration screen where the user types a phone number twice and then confirms it with a
 * one-time code sent by SMS. Submit passes both numbers to the injected presenter, which answers
 * through the RegisterView methods implemented here. Starting SMS user consent replaces the submit
 * button with a 60-second countdown panel. The broadcast receiver hands back a consent intent, and
 * the consent screen's reply is parsed for a six-digit code. That code is sent with the stored
 * aniNumber to the presenter for verification, while the countdown timer and the receiver are
 * shared state that onDestroy releases.
 */
package com.selnonia.selnonia.ild.ui.register;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.di.scope.ActivityContext;
import com.selnonia.selnonia.ild.receiver.SMSVerificationReceiver;
import com.selnonia.selnonia.ild.ui.base.BaseActivity;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsActivity;
import com.selnonia.selnonia.ild.utilities.AppUtilsDemo;
import com.selnonia.selnonia.ild.utilities.FontHelper;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView, SMSVerificationReceiver.OTPReceiveListener,
        View.OnTouchListener {
    private static final String TAG = RegisterActivity.class.getSimpleName();
    @Inject
    RegisterPresenter registerPresenter;
    @Inject
    FontHelper fontHelper;
    @Inject
    PreferenceManager preferenceManager;
    @ActivityContext
    @Inject
    Context context;
    /**
     * Registered in initUI during onCreate, before the activity starts, as the Activity Result API
     * requires. onConsentSuccess launches the consent intent through it.
     */
    ActivityResultLauncher<Intent> activityResultLaunch;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.edtConfirmPhone)
    EditText edtConfirmPhone;
    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.globalConstraint)
    ConstraintLayout constraintLayout;

    @BindView(R.id.timerViewRL)
    RelativeLayout timerViewRL;

    @BindView(R.id.countDownTimerTV)
    TextView countDownTimerTV;

    @BindView(R.id.reEnterMobileTV)
    TextView reEnterMobileTV;

    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    /**
     * Null while no countdown runs; hideOTPTimerView cancels and nulls it, so the next
     * showOTPTimerView starts a fresh one.
     */
    private CountDownTimer countDownTimer;

    private SMSVerificationReceiver smsVerificationReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection must precede initUI, which uses registerPresenter and fontHelper.
        // ButterKnife.bind must follow setContentView because it looks views up in the inflated
        // layout.
        getActivityComponent().inject(this);
        ButterKnife.bind(this);
        initUI();
        // Registered on every create with SmsRetriever.SEND_PERMISSION, so only a sender holding
        // that permission can deliver SMS_RETRIEVED_ACTION here. onDestroy unregisters it.
        setSMSReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the timer is cancelled so onFinish cannot touch
        // views after destruction.
        unregisterReceiver(smsVerificationReceiver);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onClickSave() {
        AppUtilsDemo.hideKeyBoard(this);
        // Both texts go to the presenter unchecked; it decides validity and which view callback
        // follows.
        registerPresenter.validateData(edtPhone.getText().toString(), edtConfirmPhone.getText().toString());
    }

    @OnClick(R.id.btnCancel)
    public void onClickCancelTimer() {
        // Cancelling counts as no code obtained, so the fields are cleared and the re-enter hint
        // appears.
        hideOTPTimerView(false);
    }

    @OnTouch(R.id.globalConstraint)
    public boolean onTouchScreen(View v, MotionEvent event) {
        // Both branches return true, so every touch on the layout is consumed; only down and up
        // also hide the keyboard.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                hideKeyBoard(v);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void setStringMessage(int message) {
        showDialog(getString(R.string.app_name), getString(message));
    }

    @Override
    public void requestPermission() {
        startActivity(new Intent(getApplication(), PermissionsActivity.class));
    }

    @Override
    public void showNextActivity(boolean showSnackBar) {
        Intent intent = new Intent(this, MenuActivity.class);
        // The flag travels under the key showSnackBar; finish drops this screen from the back
        // stack.
        intent.putExtra("showSnackBar", showSnackBar);
        startActivity(intent);
        finish();
    }

    @Override
    public void clearFields() {
        edtPhone.setText("");
        edtPhone.requestFocus();
        edtConfirmPhone.setText("");
    }

    private void initUI() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        registerPresenter.attachView(this);
        fontHelper.applyFont((ViewGroup) findViewById(R.id.globalConstraint));
        // The panel's listener is onTouch below, which consumes every touch on it.
        timerViewRL.setOnTouchListener(this);
        activityResultLaunch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any other result, such as the user declining consent, is handled like a timeout:
                // fields cleared and hint shown.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // When the message holds no six-digit run this is an empty string, and it is
                    // still sent for verification.
                    String otpStr = parseOneTimeCode(message);
                    String aniNum = preferenceManager.loadString("aniNumber", "");
                    registerPresenter.validateDataVerify(aniNum, otpStr);
                    hideOTPTimerView(true);
                } else {
                    hideOTPTimerView(false);
                }
            }
        });
    }

    private void setSMSReceiver() {
        //Set Broadcast intent to get OTP
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        smsVerificationReceiver = new SMSVerificationReceiver();
        smsVerificationReceiver.InjectOTPListener(this);
        this.registerReceiver(smsVerificationReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    @Override
    public void addOTPConsentListener() {
        // A null sender means SMS from any number may trigger the consent prompt; the receiver
        // registered in onCreate gets the result.
        SmsRetriever.getClient(context).startSmsUserConsent(null);
        showToast(getString(R.string.otp_sent_msg));
        showOTPTimerView();
    }

    @Override
    public void addOTPConsentListener(String otpStr) {
        Log.e(TAG, "addOTPConsentListener");
        String aniNum = preferenceManager.loadString("aniNumber", "");
        registerPresenter.validateDataVerify(aniNum, otpStr);
    }

    @Override
    public void showOTPTimerView() {
        btnSubmit.setVisibility(View.GONE);
        timerViewRL.setVisibility(View.VISIBLE);
        // Counts down 60,000 ms with a tick every 1,000 ms, so about sixty updates before
        // onFinish.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 42,500 ms left shows 42.
                countDownTimerTV.setText(getString(R.string.waiting_otp) + millisUntilFinished / 1000 + " Seconds remaining");
            }

            @Override
            public void onFinish() {
                hideOTPTimerView(false);
            }
        }.start();
    }

    @Override
    public void hideOTPTimerView(boolean codeObtained) {
        btnSubmit.setVisibility(View.VISIBLE);
        countDownTimerTV.setText("");
        timerViewRL.setVisibility(View.GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (!codeObtained) {
            reEnterMobileTV.setVisibility(View.VISIBLE);
            clearFields();
        }
    }

    // Extracts the first six-digit code from the SMS text
    private String parseOneTimeCode(String message) {
        // Starts empty, so a null message, no match or a caught exception all return it unchanged.
        String otpStr = "";
        try {
            Pattern pattern = Pattern.compile("(|^)\\d{6}");
            if (message != null) {
                Matcher matcher = pattern.matcher(message);
                // find takes the first six digits anywhere in the text, e.g. "code 1234567" yields
                // 123456.
                if (matcher.find()) {
                    otpStr = matcher.group(0);
                    Log.e(TAG, "otpStr found");
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.toString());
        }
        return otpStr;
    }

    @Override
    public void onConsentSuccess(Intent intent) {
        try {
            // The timer is hidden at once with codeObtained true, so the fields stay filled while
            // the consent screen is up. If no activity handles the intent, the flow falls back as
            // on timeout.
            activityResultLaunch.launch(intent);
            hideOTPTimerView(true);
        } catch (ActivityNotFoundException e) {
            hideOTPTimerView(false);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true stops touches on the timer panel from reaching views beneath it.
        return true;
    }

}
