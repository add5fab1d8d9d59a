/*
 * Each helper builds an exception from its arguments and throws it at once. The types are
 * IllegalArgumentException, IllegalStateException, NullPointerException,
 * IndexOutOfBoundsException, UnsupportedOperationException, SerializationException,
 * StackTraceFreeException, or a checked IOException. Helpers of the same type differ only in name,
 * so the one a caller picks changes nothing but the call site. The no-argument log and flush are
 * the exceptions: they return at once without throwing.
 */
package unnamed;

import java.io.IOException;

/**
 * The throw helpers of the flattened libraries (Kotlin's require/check/error and their kin). Each
 * one throws; callers follow the call with `throw null` or a dead return only to please javac.
 */
public final class Logger3 {
    private Logger3() {
    }

    /** require(...) failed. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * failRequirement, failArgument, invalidArgument and log(String) behave exactly like
     * illegalArgument and pass the message through unchanged.
     */
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void log(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A filter rule the parser does not take: the parser turns the kind into a skipped rule. */
    public static void log(ErrorKind kind) {
        // The kind object itself goes into the exception rather than a message string.
        throw new StackTraceFreeException(kind);
    }

    /**
     * A Dhizuku component whose binding is dropped while the table is cleared: nothing is bound
     * in this process, so there is nothing to tell.
     */
    public static void log() {
    }

    /** Kotlin's random range check. */
    public static void invalidRange(String message) {
        throw new IllegalArgumentException(message);
    }

    /** check(...) or error(...) failed. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Despite their log-like names, warn, error(String), illegalState, invalidState, failState,
     * logError, logFatal and reportError all throw IllegalStateException with the message as
     * given.
     */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(Object value, String prefix) {
        // The prefix comes first, then the value's string form: error(42, "bad: ") throws with the
        // message "bad: 42", and a null value gives "bad: null".
        throw new IllegalStateException(prefix + value);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void invalidState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void logFatal(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    /** A when-branch that cannot be reached. */
    public static void unreachable() {
        // The message is always the fixed text "unreachable".
        throw new IllegalStateException("unreachable");
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    public static void failUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void ioError(String message) {
        // Type inference makes sneakyThrow's T a RuntimeException, so the checked IOException
        // leaves this method without a throws clause. javac will not let a caller catch
        // IOException around this call unless something else in the try block declares it.
        Logger3.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** kotlinx.serialization: a decoder returned an element index the descriptor lacks. */
    public static void unknownIndex(int index) {
        // An index of 7 gives the message "An unknown field for index 7".
        throw new SerializationException("An unknown field for index " + index);
    }

    public static void throwUnknownIndex(int index) {
        // Both throwUnknownIndex and throwUnknownField forward to unknownIndex with the same
        // index.
        unknownIndex(index);
    }

    public static void throwUnknownField(int index) {
        unknownIndex(index);
    }

    /**
     * The fragment lifecycle callbacks of a host: no callback is ever registered in this app, so
     * there is no one to notify.
     */
    public static void flush() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
