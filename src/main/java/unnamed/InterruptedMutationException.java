/*
 * Is a CancellationException that carries only the message. The kind argument is accepted and then
 * dropped.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** Cancels a mutation that a newer one of equal or higher priority displaced. */
public final class InterruptedMutationException extends CancellationException {
    public InterruptedMutationException(String message, byte kind) {
        super(message);
    }
}
