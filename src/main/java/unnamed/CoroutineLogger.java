/*
 * Every helper except logUnhandled throws at once, so a call to one never returns. The exception
 * type, not the message, tells the failure kinds apart, so code that catches them must match on
 * the type. Several helpers share a type while keeping separate names for their callers.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/**
 * Throw helpers the compiled code calls in place of Kotlin's check, require, error and
 * IOException throws. Each one throws; the callers' return after the call only satisfies the
 * compiler.
 */
public final class CoroutineLogger {
    private CoroutineLogger() {
    }

    /** Kotlin's error(): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require() failure: IllegalArgumentException. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** requireNotNull/require in descriptor builders: IllegalArgumentException. */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check() failure: IllegalStateException. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws an IOException although the signature declares none. */
    public static void failIo(String message) {
        // sneaky's type parameter is inferred as RuntimeException here, so the compiler accepts
        // throwing the checked IOException without a throws clause. The erased cast lets the
        // IOException propagate unchanged.
        throw CoroutineLogger.<RuntimeException>sneaky(new IOException(message));
    }

    /** A limit or state check that failed: IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** Input that fails validation: IllegalArgumentException with the message for the user. */
    public static void info(String message) {
        // Throws just as failArgument does; nothing is logged.
        throw new IllegalArgumentException(message);
    }

    /** A precondition of a library the app binds to: IllegalStateException. */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** Code after a call that never returns normally (a collect on a shared flow). */
    public static void unreachable() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Logs a value that a context fold did not expect; the caller carries on. */
    public static void logUnhandled() {
        // The only helper here that returns normally. The warning text is fixed, so it does not
        // name the element met.
        Log.w("CoroutineLogger", "Unhandled context element");
    }

    /**
     * Never returns, because it rethrows thrown itself. The RuntimeException return type only lets
     * callers write throw sneaky(...) so that flow analysis sees the call end the path.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
