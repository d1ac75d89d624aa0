/*
 * Static keyboard and text helpers; the private constructor stops the class from being
 * instantiated.
 */
package com.selnonia.selnonia.ild.utilities;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class AppUtilsDemo {

    private AppUtilsDemo() {
    }

    public static void hideKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Makes a server error word readable: "ani_blocked" gives "Ani blocked".
     */
    public static String getFormatErrorMessage(String error) {
        // Example: "_ani_blocked" becomes " ani blocked" and, after the trim, "ani blocked"; a
        // null error throws.
        String message = error.replace('_', ' ').trim();
        // Returns early on empty or blank input, where charAt(0) would throw.
        if (message.isEmpty()) {
            return message;
        }
        return Character.toUpperCase(message.charAt(0)) + message.substring(1);
    }
}
