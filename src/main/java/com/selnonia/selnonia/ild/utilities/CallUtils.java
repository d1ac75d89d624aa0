package com.selnonia.selnonia.ild.utilities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CallUtils {

    private CallUtils() {
    }

    /**
     * Dials numberToDial as it is, pauses (",") and "#" included; contactNumber is the number the
     * user picked.
     */
    public static void makeCall(Activity activity, String numberToDial, String contactNumber) {
        new LogManager(CallUtils.class).printDebug("Calling", contactNumber, "through", numberToDial);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", numberToDial, null));
        activity.startActivity(intent);
    }

    /**
     * Digits only: "+44 1234 567" gives "441234567".
     */
    public static String getStrippedPhoneNumber(String phoneNumber) {
        return phoneNumber.replaceAll("[^0-9]", "");
    }

    /**
     * A North American number: 1 followed by ten digits.
     */
    public static boolean isToUSA(String strippedPhoneNumber) {
        return strippedPhoneNumber.length() == 11 && strippedPhoneNumber.startsWith("1");
    }
}
