/*
 * Shares one JVM logger and a test that tells Android's getsockname failure apart from other
 * assertion errors.
 */
package unnamed;

/** The socket helpers a timed-out socket's close uses (okio's JVM logger and the Android getsockname check). */
public final class PlatformSockets {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("okio.Okio");

    private PlatformSockets() {
    }

    /** An AssertionError that Android throws from getsockname on a closed socket. */
    public static boolean isAndroidGetsocknameError(AssertionError error) {
        String message = error.getMessage();
        // All three checks must hold: an error with that text but no cause gives false, and so
        // does one with a null message.
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
