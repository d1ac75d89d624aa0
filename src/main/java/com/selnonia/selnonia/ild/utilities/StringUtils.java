/*
 * Null-or-empty check and email validation; isValidEmail rejects null or empty input first, then
 * needs a full match of Android's email pattern.
 */
package com.selnonia.selnonia.ild.utilities;

import android.util.Patterns;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isValidEmail(String email) {
        return !isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
