/*
 * Signals a broken stream protocol rule as an unchecked exception that carries only a message.
 */
package unnamed;

/** A broken Reactive Streams rule, such as a second subscription (RxJava's ProtocolViolationException). */
public final class ProtocolViolationError extends IllegalStateException {
    public ProtocolViolationError(String message) {
        super(message);
    }
}
