package com.selnonia.selnonia.ild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import stubs.AndroidKeyStoreStub;
import stubs.ApiServer;

/**
 * What the device and the host do for the app under Robolectric: the stub API server that the
 * base-URL setting points at, the key store stand-in, and following the screens the app starts.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static ApiServer startServer() throws Exception {
        AndroidKeyStoreStub.install();
        ApiServer server = ApiServer.start();
        System.setProperty("api.base.url", server.url());
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The screen the manifest's MAIN/LAUNCHER intent leads to, past the splash. */
    public static Activity launch() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        return follow(start(launch));
    }

    public static Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the screen that the given one opened last. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        return start(next);
    }

    /** A tap; ButterKnife takes one click per main looper turn, so the looper runs around it. */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The message of the dialog shown last. */
    public static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    public static String text(int resId) {
        return context().getString(resId);
    }

    /** Registers the number through the registration screen, as a new user would; ends on the menu. */
    public static Activity register(String number) {
        Activity register = launch();
        ((EditText) register.findViewById(R.id.edtPhone)).setText(number);
        ((EditText) register.findViewById(R.id.edtConfirmPhone)).setText(number);
        click(register, R.id.btnSubmit);
        waitFor(register::isFinishing);
        return follow(register);
    }

    /** The number the app dialed from that screen since the last look, or null. */
    public static String dialed(Activity activity) {
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
             intent = shadowOf(activity).getNextStartedActivity()) {
            if (Intent.ACTION_CALL.equals(intent.getAction())) {
                return intent.getData().getSchemeSpecificPart();
            }
        }
        return null;
    }

    /** Waits for the server's answer, then the number dialed. */
    public static String awaitDialed(Activity activity) {
        String[] number = new String[1];
        waitFor(() -> (number[0] = dialed(activity)) != null);
        return number[0];
    }

    /** Runs the main looper until the condition holds, while server replies come in. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
