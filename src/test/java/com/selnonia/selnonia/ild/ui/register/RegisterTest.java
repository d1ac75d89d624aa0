/*
 * Robolectric tests of registration on RegisterActivity. They cover local checks on the entered
 * numbers, the permission detour, SMS code reading through the consent screen, recreation while
 * waiting for the SMS, server refusals and scripted error answers, and what HTTP logging reveals.
 * Each test starts ApiServer and grants the phone-state permission. submit launches the activity
 * on first use and reuses it, so the submits of one test act on the same screen. assertOnMenu
 * bundles what a successful registration must leave behind: the screen finished, the menu opened,
 * a toast, and the preferences holding the registered flag, number and a token the server issued.
 */
package com.selnonia.selnonia.ild.ui.register;

import static com.selnonia.selnonia.ild.TestSupport.dialogMessage;
import static com.selnonia.selnonia.ild.TestSupport.grant;
import static com.selnonia.selnonia.ild.TestSupport.text;
import static com.selnonia.selnonia.ild.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.TestSupport;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.ui.permissions.PermissionsActivity;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * The number registered in the success paths; assertOnMenu expects it saved as aniNumber.
     */
    private static final String NUMBER = "447700900123";

    private ApiServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        grant(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A test that sets activity itself keeps that instance; otherwise the first call launches the
     * app's start screen and casts it.
     */
    private void submit(String phone, String confirm) {
        if (activity == null) {
            activity = (RegisterActivity) TestSupport.launch();
        }
        ((EditText) activity.findViewById(R.id.edtPhone)).setText(phone);
        ((EditText) activity.findViewById(R.id.edtConfirmPhone)).setText(confirm);
        TestSupport.click(activity, R.id.btnSubmit);
    }

    private void assertOnMenu() {
        // Registration ends only after the network replies, so the screen is awaited before
        // following it to the menu.
        waitFor(() -> activity.isFinishing());
        Activity menu = TestSupport.follow(activity);
        assertEquals(MenuActivity.class, menu.getClass());
        assertEquals(text(R.string.numberRegistered), ShadowToast.getTextOfLatestToast());
        PreferenceManager preferences = new PreferenceManager(activity);
        assertTrue(preferences.loadBool("isRegistered", false));
        assertEquals(NUMBER, preferences.loadString("aniNumber", ""));
        // The saved token must be one that the server handed out as temporary.
        assertTrue(server.isTemporaryToken(preferences.loadString("temporary_token", "")));
    }

    @Test
    public void twoEqualNumbersRegisterVerifyLogInAndOpenTheMenu() {
        StringBuilder log = new StringBuilder();
        // The logger named after OkHttpClient is global, so the handler added here is removed
        // right after registration, before it can collect other tests' output.
        Logger httpLog = Logger.getLogger(OkHttpClient.class.getName());
        // Messages are only appended to memory, so flush and close have nothing to do.
        Handler logcat = new Handler() {
            @Override
            public void publish(LogRecord record) {
                log.append(record.getMessage()).append('\n');
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        httpLog.addHandler(logcat);
        submit(NUMBER, NUMBER);
        assertOnMenu();
        httpLog.removeHandler(logcat);
        PreferenceManager preferences = new PreferenceManager(activity);
        assertFalse(preferences.loadString("encryptedKey", "").isEmpty());
        assertFalse(preferences.loadString("keyIv", "").isEmpty());
        // The login call must appear in the HTTP log.
        assertTrue(log.toString(), log.indexOf("auth/login") >= 0);
        // The token must not appear in the log. An empty token would fail this too, since every
        // string contains "", so a token must have been saved.
        assertFalse(log.toString(), log.toString().contains(preferences.loadString("temporary_token", "")));
        assertFalse(log.toString(), log.toString().contains(NUMBER));
    }

    @Test
    public void aScreenRecreatedWhileWaitingForTheSmsLeavesOneReceiverForIt() {
        // After recreation, exactly one receiver for SMS_RETRIEVED_ACTION may remain on the
        // application; a second one would mean the first instance's registration stayed.
        RegisterActivity turned = Robolectric.buildActivity(RegisterActivity.class).setup().recreate().get();
        long receivers = shadowOf(turned.getApplication()).getRegisteredReceivers().stream()
                .filter(registered -> registered.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION)).count();
        assertEquals(1, receivers);
    }

    @Test
    public void aCodeSentBySmsIsReadThroughTheUserConsentScreen() {
        // With SMS delivery on in the server, a submit leads to the waiting view with its timer
        // instead of finishing.
        server.deliverCodesBySms(true);
        submit(NUMBER, NUMBER);
        waitFor(() -> activity.findViewById(R.id.timerViewRL).getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.otp_sent_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.btnSubmit).getVisibility());

        Intent consent = new Intent("consent screen");
        grant(SmsRetriever.SEND_PERMISSION); // Play services, the sender, holds it
        // A successful retrieval broadcast must make the screen start the consent intent for a
        // result.
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(consent.getAction(), launched.getAction());
        // The message puts another number before the code, so it must be the code, not the first
        // digits, that completes registration.
        shadowOf(activity).receiveResult(launched, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code 12 is " + server.codeFor(NUMBER) + "."));
        assertOnMenu();
    }

    @Test
    public void aRefusedConsentOrCancelClearsTheFieldsAndAsksAgain() {
        server.deliverCodesBySms(true);
        submit(NUMBER, NUMBER);
        waitFor(() -> activity.findViewById(R.id.timerViewRL).getVisibility() == View.VISIBLE);
        // Cancel hides the timer, offers to re-enter the number and clears the phone field.
        TestSupport.click(activity, R.id.btnCancel);
        assertEquals(View.GONE, activity.findViewById(R.id.timerViewRL).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.reEnterMobileTV).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.edtPhone)).getText().toString());

        submit(NUMBER, NUMBER);
        waitFor(() -> activity.findViewById(R.id.timerViewRL).getVisibility() == View.VISIBLE);
        // Called directly, without a broadcast. A cancelled consent result must restore the submit
        // button, clear the confirm field and leave the app unregistered.
        activity.onConsentSuccess(new Intent("consent screen"));
        Intent launched = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(launched, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnSubmit).getVisibility());
        assertEquals("", ((EditText) activity.findViewById(R.id.edtConfirmPhone)).getText().toString());
        assertFalse(new PreferenceManager(activity).loadBool("isRegistered", false));
    }

    @Test
    public void enteredNumbersAreCheckedBeforeAnythingIsSent() {
        // The same screen receives all three submits. Empty fields give msgFields, and a confirm
        // number with an extra digit gives msgErrorNumber.
        submit("", "");
        assertEquals(text(R.string.msgFields), dialogMessage());
        submit(NUMBER, NUMBER + "9");
        assertEquals(text(R.string.msgErrorNumber), dialogMessage());

        // Offline, the offline message is shown and the phone field is cleared. No code exists for
        // the number afterwards, so nothing reached the server.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        submit(NUMBER, NUMBER);
        assertEquals(text(R.string.allNoInternet), dialogMessage());
        assertEquals("", ((EditText) activity.findViewById(R.id.edtPhone)).getText().toString());
        assertTrue(server.codeFor(NUMBER) == null);
    }

    @Test
    public void withoutThePhoneStatePermissionItIsAskedForFirst() {
        // With the permission denied, a submit opens PermissionsActivity, which asks for exactly
        // that permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        submit(NUMBER, NUMBER);
        Activity permissions = TestSupport.follow(activity);
        assertEquals(PermissionsActivity.class, permissions.getClass());
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(permissions).getLastRequestedPermission().requestedPermissions[0]);
        // Result 0 is PackageManager.PERMISSION_GRANTED; the permission screen then finishes, and
        // still no code has been asked for.
        permissions.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{0});
        assertTrue(permissions.isFinishing());
        assertTrue(server.codeFor(NUMBER) == null);
    }

    @Test
    public void wrongOrUnknownCodesAreRefusedByTheServer() {
        // The presenter is driven directly, bypassing the form checks.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        RegisterPresenter presenter = activity.registerPresenter;
        // An unknown number with any code is refused as not registered.
        presenter.validateDataVerify("447700900999", "123456");
        waitFor(() -> text(R.string.your_number_is_not_registered_on_this_service).equals(dialogMessage()));
        server.deliverCodesBySms(true);
        presenter.doRegister(NUMBER);
        waitFor(() -> server.codeFor(NUMBER) != null);
        // Picks a code that differs from the real one: "111111" if the real code is "000000",
        // otherwise "000000".
        String wrong = server.codeFor(NUMBER).equals("000000") ? "111111" : "000000";
        presenter.validateDataVerify(NUMBER, wrong);
        waitFor(() -> text(R.string.access_code_is_invalid).equals(dialogMessage()));
        assertFalse(new PreferenceManager(activity).loadBool("isRegistered", false));
    }

    @Test
    public void errorAnswersOfRegistrationAreShown() throws Exception {
        // Five scripted answers, consumed in order, one by each submit below. The loop expects:
        // 401 gives registerServer; code_not_found gives access_code_is_invalid; ani_invalid gives
        // not registered; ani_blocked is shown as "Ani blocked"; any other reason text is shown as
        // sent.
        MockWebServer mock = new MockWebServer();
        mock.enqueue(new MockResponse().setResponseCode(401));
        mock.enqueue(new MockResponse().setResponseCode(400).setBody("{\"reasons\":[{\"desc\":\"code_not_found\"}]}"));
        mock.enqueue(new MockResponse().setResponseCode(400).setBody("{\"message\":\"ani_invalid\"}"));
        mock.enqueue(new MockResponse().setResponseCode(403).setBody("{\"message\":\"ani_blocked\"}"));
        mock.enqueue(new MockResponse().setResponseCode(400).setBody("{\"reasons\":[{\"desc\":\"Try later\"}]}"));
        mock.start();
        // From here on, requests go to the mock instead of ApiServer.
        System.setProperty("api.base.url", mock.url("/").toString());
        String[] expected = {text(R.string.registerServer), text(R.string.access_code_is_invalid),
                text(R.string.your_number_is_not_registered_on_this_service), "Ani blocked", "Try later"};
        for (String message : expected) {
            submit(NUMBER, NUMBER);
            waitFor(() -> message.equals(dialogMessage()));
        }
        // With the mock shut down, the next submit can only fail to connect, which shows the
        // generic server error.
        mock.shutdown();
        submit(NUMBER, NUMBER);
        waitFor(() -> text(R.string.allServerGenericError).equals(dialogMessage()));
        assertNotNull(activity);
    }
}
