/*
 * Waits for the SMS retriever broadcast and, once its status reports success, passes the consent
 * intent inside it to the one listener set through InjectOTPListener. Broadcasts with another
 * action, no extras, a non-success status or no listener yet are dropped without effect.
 */
package com.selnonia.selnonia.ild.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast and hands the consent intent to the listener.
 */
public class SMSVerificationReceiver extends BroadcastReceiver {

    /**
     * Only one listener is held; a later InjectOTPListener call replaces the earlier one.
     */
    private OTPReceiveListener otpReceiveListener;

    public void InjectOTPListener(OTPReceiveListener listener) {
        this.otpReceiveListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action check makes the receiver ignore any other broadcast delivered to it.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS && otpReceiveListener != null) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            otpReceiveListener.onConsentSuccess(consentIntent);
        }
    }

    public interface OTPReceiveListener {
        void onConsentSuccess(Intent intent);
    }
}
