/*
 * Writes Android debug and error log lines tagged with the given class's simple name. printDebug
 * joins its parts with single spaces, and a null error message logs as "null".
 */
package com.selnonia.selnonia.ild.utilities;

import android.util.Log;

public class LogManager {

    private final String tag;

    public LogManager(Class<?> source) {
        tag = source.getSimpleName();
    }

    public void printDebug(String... parts) {
        Log.d(tag, String.join(" ", parts));
    }

    public void printError(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
    }
}
