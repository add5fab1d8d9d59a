/*
 * Keeps the cause it is given as the exception's cause, beside the message.
 */
package unnamed;

/** Thrown from a completion handler of a job (kotlinx's CompletionHandlerException). */
public class CoroutineException extends RuntimeException {
    public CoroutineException(String message, Throwable cause) {
        super(message, cause);
    }
}
