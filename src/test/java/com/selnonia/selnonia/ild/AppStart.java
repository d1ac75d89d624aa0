/*
 * Drives the app as a scripted user. run launches the app; then for each input line, act changes
 * the current screen, settle lets replies land and follows the screens the app started, and print
 * dumps the view tree. The screens deque is the shared state: its top is the screen every action
 * and print works on, and settle keeps it in step with the activities the app starts or finishes.
 * A failing action is printed, and the session goes on.
 */
package com.selnonia.selnonia.ild;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubs.ApiServer;

/**
 * The start: does the host's part under Robolectric. It starts the stub API server, points the
 * app's base-URL setting at it, installs the key store stand-in, opens the launcher through the
 * manifest's MAIN/LAUNCHER intent and prints the screen it lands on with its visible texts. Then
 * it takes the user's actions from standard input, one a line (the README lists them), and prints
 * the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * A stack of live screens with the current one on top. settle pushes started activities and
     * pops finished ones, while restart and FLAG_ACTIVITY_CLEAR_TASK empty it.
     */
    private final Deque<Activity> screens = new ArrayDeque<>();
    private ApiServer server;
    /**
     * The active network that offline saved so online can put it back; online before any offline
     * restores null, which leaves the app offline.
     */
    private NetworkInfo network;
    /**
     * The toast text printed last. The shadow keeps reporting the latest toast after every action,
     * so print compares against this to show each toast once.
     */
    private CharSequence lastToast;

    /**
     * Runs the single run method as a JUnit request so Robolectric sets up the Android environment
     * as in a test, prints each failure's trace, and exits 1 on any failure, 0 otherwise.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppStart.class, "run"));
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // The server and the contacts provider are set up before the launch so the first screen
        // already finds both.
        server = TestSupport.startServer();
        DeviceContacts.install();
        screens.push(TestSupport.launch());
        print();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reads lines until end of input; blank lines and lines starting with # are skipped with
        // no settle or print.
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            // Splits off the verb at the first run of whitespace: "type edtPhone 44 77" gives verb
            // "type" and rest "edtPhone 44 77", and a bare verb gets an empty rest.
            String[] words = line.split("\\s+", 2);
            try {
                act(words[0], words.length > 1 ? words[1] : "");
            } catch (RuntimeException e) {
                System.out.println("(" + e.getMessage() + ")");
            }
            settle();
            print();
        }
        server.stop();
    }

    private Activity screen() {
        return screens.peek();
    }

    /**
     * Carries out one action on the top screen. Each case parses its own argument format from
     * rest, and malformed input surfaces as a RuntimeException for run to print.
     */
    private void act(String verb, String rest) {
        switch (verb) {
            case "type": {
                // The first word is the view's id resource name and the rest is the text; "type
                // edtPhone" alone clears the field.
                String[] parts = rest.split("\\s+", 2);
                ((EditText) screen().findViewById(id(parts[0]))).setText(parts.length > 1 ? parts[1] : "");
                break;
            }
            case "tap":
                tap(find(rest));
                break;
            case "star":
                // The checkbox is looked up in the parent of the view showing the label, so that
                // view must sit directly in the row that holds chkFavorite.
                ViewGroup row = (ViewGroup) find(rest).getParent();
                row.findViewById(R.id.chkFavorite).performClick();
                break;
            case "rate":
                ((RatingBar) screen().findViewById(R.id.ratingBar)).setRating(Float.parseFloat(rest));
                break;
            case "select":
                ((Spinner) screen().findViewById(R.id.spnState)).setSelection(Integer.parseInt(rest));
                break;
            case "grant":
                // Permissions may be split by spaces or commas: "grant A,B C" grants three.
                TestSupport.grant(rest.split("[\\s,]+"));
                break;
            case "allow":
            case "deny":
                answerPermission("allow".equals(verb));
                break;
            case "contact": {
                String[] parts = rest.split(":", 2);
                // Expects "Name: number, number"; nanoTime keeps each added contact's id distinct,
                // and a line with no colon fails on parts[1].
                DeviceContacts.add(System.nanoTime(), parts[0].trim(), parts[1].trim().split("\\s*,\\s*"));
                break;
            }
            case "sms":
                sms(rest);
                break;
            case "bysms":
                // Only the exact word "on" turns SMS delivery of codes on; any other argument
                // turns it off.
                server.deliverCodesBySms("on".equals(rest));
                break;
            case "offline":
                ConnectivityManager connectivity = screen().getSystemService(ConnectivityManager.class);
                // Saves the current network before clearing it, since NetworkUtils treats a null
                // active network as offline.
                network = connectivity.getActiveNetworkInfo();
                shadowOf(connectivity).setActiveNetworkInfo(null);
                break;
            case "online":
                shadowOf(screen().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(network);
                break;
            case "back":
                // Back is sent as a down event and then an up event, the pair an activity needs
                // before it handles the back key.
                screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "restart":
                // Drops every screen and launches again past the splash; preferences written so
                // far are kept.
                screens.clear();
                screens.push(TestSupport.launch());
                break;
            case "feedbacks":
                server.feedbacks().forEach(System.out::println);
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + verb);
        }
    }

    private int id(String name) {
        // getIdentifier returns 0 when the app package has no id by that name, and that becomes an
        // error here.
        int id = screen().getResources().getIdentifier(name, "id", screen().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view " + name);
        }
        return id;
    }

    /** A view showing the text (or with that id), in the open dialog first. */
    private View find(String label) {
        // Roots come dialog first, so a label shown both in an open dialog and behind it resolves
        // to the dialog's view.
        for (View root : roots()) {
            View found = find(root, label.trim());
            if (found != null) {
                return found;
            }
        }
        throw new IllegalArgumentException("nothing shows " + label);
    }

    /**
     * Depth first in child order, returning the first match; a hidden view prunes its whole
     * subtree. Text matches ignore case, id names must match exactly, and views without a positive
     * id never match by name.
     */
    private View find(View view, String label) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(label)
                || view.getId() > 0 && label.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view, or the row or item that holds it. */
    private void tap(View view) {
        // Runs the main looper before clicking, as TestSupport.click does, since ButterKnife takes
        // only one click per looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        // Walks up from the view: a view inside an AdapterView is clicked as a list item at its
        // position, otherwise the nearest ancestor with a click listener is clicked. For example,
        // a name inside a list row clicks that row's item.
        for (View target = view; target != null; ) {
            ViewParent parent = target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            if (target.hasOnClickListeners()) {
                target.performClick();
                return;
            }
            target = parent instanceof View ? (View) parent : null;
        }
        // Nothing on the way up took the click, so the view itself gets performClick, which still
        // toggles a checkable view.
        view.performClick();
    }

    private void answerPermission(boolean allow) {
        // With no earlier request this is null and the next line throws, which run prints.
        ShadowActivity.PermissionsRequest request = shadowOf(screen()).getLastRequestedPermission();
        // A fresh int array is all zeros, which is PERMISSION_GRANTED, so allow needs no fill;
        // deny fills in -1, PERMISSION_DENIED.
        int[] results = new int[request.requestedPermissions.length];
        if (allow) {
            // Granting also changes the application's permission state, so the app's later checks
            // agree with the result it is handed.
            TestSupport.grant(request.requestedPermissions);
        } else {
            java.util.Arrays.fill(results, -1);
        }
        screen().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The device's part of the SMS User Consent flow: the broadcast, then the user's OK. */
    private void sms(String text) {
        // The code is fetched for the number saved under aniNumber, or for "" if none was saved; a
        // given text is sent as is instead.
        String ani = new PreferenceManager(screen()).loadString("aniNumber", "");
        String message = text.isEmpty() ? "Your verification code is " + server.codeFor(ani) : text;
        TestSupport.grant(SmsRetriever.SEND_PERMISSION);
        screen().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent screen")));
        // Delivers the broadcast on the main looper. The consent screen the app then started for
        // result is taken from the shadow and answered RESULT_OK with the message, as the user's
        // OK would.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult consent = shadowOf(screen()).getNextStartedActivityForResult();
        System.out.println("(the user allows the app to read: " + message + ")");
        shadowOf(screen()).receiveResult(consent.intent, Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
    }

    /** Lets server replies arrive, then follows the screens the app opened or closed. */
    private void settle() {
        // Fifteen rounds of idling and a 40 ms sleep, about 600 ms in all, give replies from other
        // threads time to post back to the main looper, which only runs when idled.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Drains the activities the top screen started; each pass reads from the current top, so
        // after a push it goes on with what the new screen starts. A CALL is only printed, and an
        // intent with no component is dropped.
        for (Intent next = shadowOf(screen()).getNextStartedActivity(); next != null;
             next = shadowOf(screen()).getNextStartedActivity()) {
            if (Intent.ACTION_CALL.equals(next.getAction())) {
                System.out.println("Dialing " + next.getData().getSchemeSpecificPart());
            } else if (next.getComponent() != null) {
                Activity from = screen();
                // A cleared task empties the stack; otherwise a sender that is finishing is
                // replaced, and one still open stays under the new screen.
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    screens.clear();
                } else if (from.isFinishing()) {
                    screens.pop();
                }
                screens.push(TestSupport.start(next));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Pops screens that finished without starting another, but always keeps one so print has a
        // screen, which then shows as closed.
        while (screen().isFinishing() && screens.size() > 1) {
            screens.pop();
        }
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that was dismissed stays the latest one, so isShowing keeps it out of the
        // roots.
        if (dialog != null && dialog.isShowing()) {
            roots.add(dialog.getWindow().getDecorView());
        }
        roots.add(screen().getWindow().getDecorView());
        return roots;
    }

    private void print() {
        System.out.println("== " + screen().getClass().getSimpleName() + (screen().isFinishing() ? " (closed)" : ""));
        List<View> roots = roots();
        if (roots.size() > 1) {
            System.out.println("  [dialog]");
            print(roots.get(0), "    ");
        }
        // The screen's root is the last entry whether or not a dialog came first.
        print(roots.get(roots.size() - 1), "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
    }

    /**
     * Prints visible views depth first. EditText and CompoundButton extend TextView, so they must
     * be tested before the plain text case. An empty TextView prints nothing, though its children
     * still print, and a Spinner prints its selected item and stops there.
     */
    private void print(View view, String indent) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            // Prints the id name and the text in brackets, adding the hint in parentheses only
            // while the field is empty.
            System.out.println(indent + idName(edit) + ": [" + edit.getText() + "]"
                    + (edit.getText().length() == 0 && edit.getHint() != null ? " (" + edit.getHint() + ")" : ""));
        } else if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            System.out.println(indent + (button.isChecked() ? "(x) " : "( ) ") + button.getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            boolean button = view instanceof android.widget.Button;
            System.out.println(indent + (button ? "[" : "") + ((TextView) view).getText() + (button ? "]" : ""));
        } else if (view instanceof RatingBar) {
            System.out.println(indent + "stars: " + ((RatingBar) view).getRating());
        } else if (view instanceof Spinner) {
            System.out.println(indent + "state: " + ((Spinner) view).getSelectedItem());
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    /**
     * The resource entry name of the view's id, or "" when the id has none, such as NO_ID, because
     * getResourceEntryName throws Resources.NotFoundException then.
     */
    private static String idName(View view) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
