/*
 * Both constructors pass straight to RuntimeException, so callers need not declare it, and the
 * one-argument form leaves getCause() null.
 */
package unnamed;

/** Unchecked base of ProcessingException, with a message and an optional cause. */
public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
