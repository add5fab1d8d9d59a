/*
 * Static helpers that each always throw and never return, for branches that must end in an error.
 * Several pairs throw the same thing: throwNoBranch and noWhenBranch, and fail and illegalState.
 * raise and throwStatePrefixError both build an IllegalStateException from the message followed by
 * the value, while unknownValue builds an IllegalArgumentException the same way.
 */
package unnamed;

/** Failures that the code raises (Kotlin's error(), NoWhenBranchMatchedException, check()). */
public final class Failures {
    /**
     * The private constructor means only the static methods are used.
     */
    private Failures() {
    }

    /** A when/switch over an enum met a value it has no branch for. */
    public static void throwNoBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same as throwNoBranch (kotlin.NoWhenBranchMatchedException). */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** error(message): IllegalStateException. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** check() failed on a state: IllegalStateException with the message followed by the state. */
    public static void throwStatePrefixError(Object state, String message) {
        // The message comes first and the state is appended with no separator, so message "Bad
        // state: " and state 3 give "Bad state: 3".
        throw new IllegalStateException(message + state);
    }

    /** An operation this kind of object does not support. */
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /** Kotlin's error(message): an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** An unexpected value of a closed set: message followed by the value. */
    public static void unknownValue(Object value, String message) {
        // Unlike raise, this throws IllegalArgumentException rather than IllegalStateException.
        throw new IllegalArgumentException(message + value);
    }

    /** Ends a call that can't return normally (Kotlin's Nothing value). */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** A frame wait refuses a context that paces frames differently. */
    public static void failFramePolicy() {
        throw new IllegalStateException("A frame policy in the coroutine context is not supported by this frame clock");
    }

    /** Kotlin's error(message + value). */
    public static void raise(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
