/*
 * Groups two logging helpers under the fixed tag ErrorReporter with two throwing helpers. warn and
 * error return normally. Both report overloads always throw, so code after a report call never
 * runs.
 */
package unnamed;

import android.util.Log;

/** Reports failures: warn and error log a message for the user's action; report throws. */
public final class ErrorReporter {
    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    /** A failed requirement: throws IllegalArgumentException with the message. */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A value that must have been absent was there. */
    public static void report() {
        // Unlike the overload above, this one throws IllegalStateException with a fixed message.
        throw new IllegalStateException("Unexpected value");
    }
}
