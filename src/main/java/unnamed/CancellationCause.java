/*
 * A CancellationException carrying a message and a small kind tag; kind only labels the call site.
 */
package unnamed;

import java.util.concurrent.CancellationException;

/** The cancellation a job is given when a newer mutation interrupts it; kind tells the site apart. */
public final class CancellationCause extends CancellationException {
    public final byte kind;

    public CancellationCause(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
