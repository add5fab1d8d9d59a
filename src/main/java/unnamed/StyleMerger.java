/*
 * Static helpers: toasts posted through a caller's Handler, plus the small pieces that generated
 * toString and hashCode methods are built from. The hash pieces are mixing steps that fold one
 * value into a running int, and the string pieces are joins. Several methods only forward to one
 * shared body, so every name gives identical results.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/** App helpers the compiled code reaches under this name: toasts posted through a handler. */
public final class StyleMerger {
    private StyleMerger() {
    }

    /** Shows message in a short toast, posted on handler (so any thread may call it). */
    public static void showToast(Context context, String message, Handler handler) {
        // The Toast is both made and shown inside the posted runnable, so the handler must run on
        // a thread with a Looper, such as the main thread.
        handler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }

    /** Same as showToast. */
    public static void showMessage(Context context, String message, Handler handler) {
        showToast(context, message, handler);
    }

    /** The end of a generated toString: the last value, then the closing character (see StringBuilderOps). */
    public static String appendClosing(StringBuilder builder, String value, char closing) {
        return StringBuilderOps.appendAndClose(builder, value, closing);
    }

    /** One step of a generated hashCode: (hash + the long's hash) * multiplier. */
    public static int mix(int hash, int multiplier, long value) {
        // Arithmetic wraps in int. For example, hash 1, multiplier 31 and value 5 give (1 + 5) *
        // 31 = 186. A long wider than 32 bits folds both halves in through Long.hashCode.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** mix under the name the filter-list info's hashCode calls it by. */
    public static int mixLong(int hash, int multiplier, long value) {
        return mix(hash, multiplier, value);
    }

    /**
     * Any exception from close reaches the caller unchanged.
     */
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** One step of a generated hashCode: (hash + the string's hash, 0 for null) * multiplier. */
    public static int hashString(int hash, int multiplier, String value) {
        // A null string adds nothing, so hash 1, multiplier 31 and null give 31.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** hashString under the name ScopedCallback's hashCode calls it by. */
    public static int mixHash(int hash, int multiplier, String value) {
        return hashString(hash, multiplier, value);
    }

    /** mix under the name SystemDeviceInfo's hashCode calls it by. */
    public static int hashLong(int hash, int multiplier, long value) {
        return mix(hash, multiplier, value);
    }

    /** MQTT 5: reason codes from 0x80 up are errors. */
    public static boolean isError(CodedReason reason) {
        // For example, 0x00 and 0x7F count as success, and 0x80 and above count as errors.
        return reason.getCode() >= 0x80;
    }

    /** "prefix" + value, as Kotlin's string templates compile. */
    public static String concat(int value, String prefix) {
        // The prefix comes first despite the argument order: value 7 and prefix "id=" give "id=7".
        return prefix + value;
    }

    public static String formatLong(long value, String prefix) {
        return prefix + value;
    }

    public static String formatInt(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by n (a compiled string template). */
    public static String appendLong(long n, String prefix) {
        return prefix + n;
    }

    /** first, n, then last (a compiled string template). */
    public static String concatToString(String first, String last, int n) {
        // For example, ("[", "]", 3) gives "[3]".
        return first + n + last;
    }

    /** A builder holding first, n, then last, for more to be appended. */
    public static StringBuilder concatBuilder(String first, String last, int n) {
        return new StringBuilder(first).append(n).append(last);
    }

    /** One step of a generated hashCode: hash plus the long's hash, times the multiplier. */
    public static int mixLongHash(int hash, int multiplier, long value) {
        // Same formula as mix, kept as a separate body.
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
