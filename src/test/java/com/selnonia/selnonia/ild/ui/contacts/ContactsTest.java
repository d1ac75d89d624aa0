/*
 * Exercises the menu's contacts and favorites tabs end to end. Each test starts the stub server
 * with a fresh contacts provider and registers a number through the real registration screen. It
 * then taps rows and checks which number the app dials or which dialog it shows. Rows are read
 * from the RecyclerView after forcing a layout, and dialing shows up as ACTION_CALL intents the
 * menu starts. tearDown stops the server after every test.
 */
package com.selnonia.selnonia.ild.ui.contacts;

import static com.selnonia.selnonia.ild.TestSupport.awaitDialed;
import static com.selnonia.selnonia.ild.TestSupport.click;
import static com.selnonia.selnonia.ild.TestSupport.dialed;
import static com.selnonia.selnonia.ild.TestSupport.dialogMessage;
import static com.selnonia.selnonia.ild.TestSupport.grant;
import static com.selnonia.selnonia.ild.TestSupport.text;
import static com.selnonia.selnonia.ild.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnonia.selnonia.ild.DeviceContacts;
import com.selnonia.selnonia.ild.R;
import com.selnonia.selnonia.ild.TestSupport;
import com.selnonia.selnonia.ild.helpers.PhoneListDialogFragment;
import com.selnonia.selnonia.ild.helpers.RecyclerDividerItemDecoration;
import com.selnonia.selnonia.ild.helpers.RecyclerViewFastScroller;
import com.selnonia.selnonia.ild.ui.menu.MenuActivity;
import com.selnonia.selnonia.ild.utilities.LiveData;
import com.selnonia.selnonia.ild.utilities.PreferenceManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        DeviceContacts.install();
        // Three contacts; Ben has two numbers, so the provider holds four rows, while the list, as
        // asserted below, shows three contacts sorted Ann, Ben, Bob.
        DeviceContacts.add(1, "Bob", "+44 20 7946 0000");
        DeviceContacts.add(2, "Ann", "+33 1 23 45 67 89");
        DeviceContacts.add(3, "Ben", "+49 30 1234567", "0044 161 496 0000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Activity menu() {
        // Grants all three permissions up front so the menu never has to ask; registration then
        // ends on the menu screen.
        grant(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        return TestSupport.register("447700900123");
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerData);
        // Waits until the adapter exists, running the main looper meanwhile, then idles once more
        // so pending updates bind.
        waitFor(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = list(activity);
        // Forces a measure and a 480 by 2000 px layout so view holders exist for the visible
        // positions; a position outside that area gives a null holder, and reading itemView
        // throws.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pool number the stub server gives a destination (its digits after any 00 or 011). */
    private static String accessNumber(String destination) {
        // floorMod keeps the remainder within 0 to 9999 even for a negative hash, and %04d pads it
        // to four digits: a remainder of 42 gives 15550100042.
        return "1555010" + String.format("%04d", Math.floorMod(destination.hashCode(), 10_000));
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void contactsAreListedByNameWithSectionLetters() {
        Activity menu = menu();
        RecyclerView list = list(menu);
        // Ben's two numbers count as one contact, hence three.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Ann", name(row(menu, 0)));
        assertEquals("Ben", name(row(menu, 1)));
        // Ben opens section B, so his header shows; Bob, next in B, shows none, and the fast
        // scroller has one letter per section, A and B.
        assertEquals(View.VISIBLE, row(menu, 1).findViewById(R.id.txtHeader).getVisibility());
        assertEquals("B", ((TextView) row(menu, 1).findViewById(R.id.txtHeader)).getText().toString());
        assertEquals(View.GONE, row(menu, 2).findViewById(R.id.txtHeader).getVisibility());
        assertTrue(list.getItemDecorationAt(0) instanceof RecyclerDividerItemDecoration);
        RecyclerViewFastScroller scroller = menu.findViewById(R.id.recyclerFastScroller);
        assertEquals(2, scroller.getChildCount());
        assertEquals("B", ((TextView) scroller.getChildAt(1)).getText().toString());
    }

    @Test
    public void touchingALetterScrollsToItsSectionEvenPastNamelessContacts() {
        // A contact with no name; the assertions below need it not to land ahead of Ben.
        DeviceContacts.add(300, null, "+33 1 11 11 11 11");
        for (int i = 0; i < 40; i++) {
            DeviceContacts.add(100 + i, "Adam " + i, "+33 1 00 00 00 " + i);
            DeviceContacts.add(200 + i, "Zed " + i, "+33 1 99 99 99 " + i);
        }
        Activity menu = menu();
        RecyclerView list = list(menu);
        RecyclerViewFastScroller scroller = menu.findViewById(R.id.recyclerFastScroller);
        assertEquals("B", ((TextView) scroller.getChildAt(1)).getText().toString());
        scroller.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 41 is Ben: forty Adam rows and Ann fill positions 0 to 40, so touching B
        // scrolls him to the top.
        assertEquals(41, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("Ben", name(list.getLayoutManager().findViewByPosition(41)));
    }

    @Test
    public void comingBackToTheAppLoadsTheContactsAgain() {
        // ProcessLifecycleOwner is a static singleton: its counters would leak from earlier tests.
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        TestSupport.context().getContentResolver()
                .acquireContentProviderClient("com.selnonia.selnonia.ild.lifecycle-process").close();
        grant(Manifest.permission.READ_CONTACTS);
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        assertEquals(3, list(controller.get()).getAdapter().getItemCount());

        DeviceContacts.add(7, "Dan", "+353 1 234 5678");
        controller.pause().stop();
        // ProcessLifecycleOwner sends the process stop only after a delay, so one simulated second
        // lets the app see it leave the foreground; on return the contacts are queried again, and
        // Dan makes four.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        waitFor(() -> list(controller.get()).getAdapter().getItemCount() == 4);

        // The contacts tab left for another is gone: coming back again must not reach it.
        click(controller.get(), R.id.btnFavorites);
        // With READ_CONTACTS denied, any reload on return would request it, so no request shows no
        // reload ran.
        shadowOf(controller.get()).denyPermissions(Manifest.permission.READ_CONTACTS);
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void aFailingContactsQueryStillHidesTheProgress() {
        // Every contacts query now throws, as a device's provider may once the permission is
        // revoked.
        DeviceContacts.failWith(new SecurityException("READ_CONTACTS revoked"));
        menu();
        // The latest dialog, the progress shown while loading, must close even though loading
        // failed; waitFor fails after ten seconds otherwise.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFavoriteIsKeptAndShownInTheFavoritesTab() {
        Activity menu = menu();
        // Stars Ann at row 0; the favorites tab then shows her alone in a two-column grid.
        row(menu, 0).findViewById(R.id.chkFavorite).performClick();
        click(menu, R.id.btnFavorites);
        RecyclerView favorites = list(menu);
        assertEquals(2, ((GridLayoutManager) favorites.getLayoutManager()).getSpanCount());
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals("Ann", name(row(menu, 0)));

        // A new launch reads the star back, so the favorite outlives the activity; unstarring her
        // empties the tab again.
        Activity again = TestSupport.launch();
        assertTrue(((CheckBox) row(again, 0).findViewById(R.id.chkFavorite)).isChecked());
        row(again, 0).findViewById(R.id.chkFavorite).performClick();
        click(again, R.id.btnFavorites);
        assertEquals(0, list(again).getAdapter().getItemCount());
    }

    @Test
    public void tappingAContactDialsTheAccessNumberTheServerGives() {
        Activity menu = menu();
        // Ann's "+33 1 23 45 67 89" is stripped to 33123456789 and sent to the server, and the
        // number it answers is dialed; the tapped contact is also kept in LiveData.
        row(menu, 0).performClick();
        assertEquals(accessNumber("33123456789"), awaitDialed(menu));
        assertEquals("Ann", LiveData.getInstance().getContact().getName());
    }

    @Test
    public void tappingAFavoriteDialsItToo() {
        Activity menu = menu();
        // Row 2 is Bob, whose "+44 20 7946 0000" strips to 442079460000.
        row(menu, 2).findViewById(R.id.chkFavorite).performClick();
        click(menu, R.id.btnFavorites);
        row(menu, 0).performClick();
        assertEquals(accessNumber("442079460000"), awaitDialed(menu));
    }

    @Test
    public void favoritesRefuseNorthAmericaAndDialOfflineToo() {
        // Dee sorts after Bob at row 3, so starring rows 0 and 3 gives favorites Ann at 0 and Dee
        // at 1. Dee strips to 12025550100, eleven digits starting with 1, which isToUSA matches.
        DeviceContacts.add(5, "Dee", "+1 202 555 0100");
        Activity menu = menu();
        row(menu, 0).findViewById(R.id.chkFavorite).performClick();
        row(menu, 3).findViewById(R.id.chkFavorite).performClick();
        click(menu, R.id.btnFavorites);
        row(menu, 1).performClick();
        assertEquals(text(R.string.allIsToInternationalCalls), dialogMessage());
        // With no active network the favorite is dialed without the server: a fixed number, two
        // pauses, Ann's digits and #.
        shadowOf(menu.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(menu, 0).performClick();
        assertEquals("5555550100,,33123456789#", dialed(menu));
    }

    @Test
    public void missingPermissionsAreAskedForAndTheGrantCarriesOn() {
        // Only READ_PHONE_STATE is granted, enough to register; it is then denied on the menu, so
        // the menu must ask for each permission in turn.
        grant(Manifest.permission.READ_PHONE_STATE);
        Activity menu = TestSupport.register("447700900123");
        shadowOf(menu).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        grant(Manifest.permission.READ_CONTACTS);
        // Request codes 1, 2 and 3 answer the contacts, phone state and call permission requests
        // in the order the menu makes them; each grant lets the flow go on to the next until the
        // call is dialed.
        menu.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, granted);
        row(menu, 0).performClick();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.READ_PHONE_STATE);
        menu.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_PHONE_STATE}, granted);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(menu).getLastRequestedPermission().requestedPermissions[0]);
        grant(Manifest.permission.CALL_PHONE);
        menu.onRequestPermissionsResult(3, new String[]{Manifest.permission.CALL_PHONE}, granted);
        assertTrue(awaitDialed(menu).startsWith("1555010"));
    }

    @Test
    public void aContactWithSeveralNumbersAsksWhichOne() {
        Activity menu = menu();
        // Row 1 is Ben with two numbers. The picker lists both, and item 1, "0044 161 496 0000",
        // dials the number for 441614960000, the digits after 00.
        row(menu, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneListDialogFragment picker = (PhoneListDialogFragment) ((FragmentActivity) menu).getSupportFragmentManager()
                .findFragmentByTag(PhoneListDialogFragment.class.getSimpleName());
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(accessNumber("441614960000"), awaitDialed(menu));
    }

    @Test
    public void localAndNorthAmericanNumbersAreRefused() {
        // Rows 3 to 5 are Cal, Dee and Eve: a seven-digit local number and two North American
        // numbers written with +1 and 011 1. Each must show the refusal, and none may be dialed.
        DeviceContacts.add(4, "Cal", "5551234");
        DeviceContacts.add(5, "Dee", "+1 202 555 0100");
        DeviceContacts.add(6, "Eve", "011 1 202 555 0100");
        Activity menu = menu();
        for (int position = 3; position <= 5; position++) {
            // Clears the dialog record so the wait sees this row's dialog, not the previous one's.
            ShadowAlertDialog.reset();
            row(menu, position).performClick();
            waitFor(() -> text(R.string.allIsToInternationalCalls).equals(dialogMessage()));
        }
        assertNull(dialed(menu));
    }

    @Test
    public void aStaleTokenLogsInAgainAndTheCallGoesThrough() {
        Activity menu = menu();
        // The server refuses this token, so the app must log in again before it gets the access
        // number. refusals counts one rejection here and a second through the favorites tab below.
        new PreferenceManager(menu).saveString("temporary_token", "stale");
        row(menu, 0).performClick();
        assertTrue(awaitDialed(menu).startsWith("1555010"));
        assertTrue(server.isTemporaryToken(new PreferenceManager(menu).loadString("temporary_token", "")));
        assertEquals(1, server.refusals());

        row(menu, 0).findViewById(R.id.chkFavorite).performClick();
        click(menu, R.id.btnFavorites);
        new PreferenceManager(menu).saveString("temporary_token", "stale");
        row(menu, 0).performClick();
        assertTrue(awaitDialed(menu).startsWith("1555010"));
        assertEquals(2, server.refusals());
    }

    @Test
    public void withoutTheServerTheAccessNumberIsDialedWithTheDestination() {
        Activity menu = menu();
        // Offline, Ann is dialed directly: a fixed number, two pauses, 33123456789 and #.
        shadowOf(menu.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(menu, 0).performClick();
        assertEquals("5555550100,,33123456789#", dialed(menu));

        // Back online over Wi-Fi but with the server stopped, the request fails and the app falls
        // back to the same direct form, here for Bob's 442079460000; awaitDialed is used because
        // the failure arrives later.
        shadowOf(menu.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        server.stop();
        row(menu, 2).performClick();
        assertEquals("5555550100,,442079460000#", awaitDialed(menu));
    }
}
