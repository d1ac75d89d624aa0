/*
 * Screen callbacks the register presenter drives: messages, the permission request, the OTP
 * consent listener with or without a server body, and field clearing.
 */
package com.selnonia.selnonia.ild.ui.register;

import com.selnonia.selnonia.ild.ui.base.BaseView;

public interface RegisterView extends BaseView {
    void showNextActivity(boolean hasExistAni);
    void setStringMessage(int msgResId);
    void requestPermission();
    void showOTPTimerView();
    void addOTPConsentListener();

    void hideOTPTimerView(boolean codeObtained);
    void addOTPConsentListener(String body);
    void clearFields();


}
