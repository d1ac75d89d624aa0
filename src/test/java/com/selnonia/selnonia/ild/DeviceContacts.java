/*
 * Serves contacts under ContactsContract's authority from static state. ROWS and failure are
 * shared by every provider instance and by the static helpers. install resets both before
 * registering the provider, so contacts added before install are lost. query answers the same
 * rows, in the order they were added, for any URI, selection or sort order.
 */
package com.selnonia.selnonia.ild;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's contacts under Robolectric: a provider under ContactsContract's authority that
 * answers one phone row per number that a test or run adds.
 */
public class DeviceContacts extends ContentProvider {

    /**
     * Holds one entry per number as {id, name, number}; a contact with two numbers adds two rows
     * with the same id.
     */
    private static final List<Object[]> ROWS = new ArrayList<>();
    private static RuntimeException failure;

    public static void install() {
        ROWS.clear();
        failure = null;
        Robolectric.setupContentProvider(DeviceContacts.class, ContactsContract.AUTHORITY);
    }

    public static void add(long id, String name, String... numbers) {
        for (String number : numbers) {
            ROWS.add(new Object[]{id, name, number});
        }
    }

    /** The provider fails every query with this, as a device's may. */
    public static void failWith(RuntimeException exception) {
        failure = exception;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A failure set by failWith is thrown from every query until the next install clears it.
        if (failure != null) {
            throw failure;
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Object[] row : ROWS) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Fills only the columns the caller asked for, by name, and any other column is
                // null: projection {NUMBER, TYPE} gives {number, null}.
                values[i] = projection[i].equals(Phone.CONTACT_ID) ? row[0]
                        : projection[i].equals(Phone.DISPLAY_NAME) ? row[1]
                        : projection[i].equals(Phone.NUMBER) ? row[2] : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        // Returns true to report the provider loaded; the write methods change nothing, so
        // contacts come only from add.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
