/*
 * Reports true when the handle's attempted byte count equals the number of bytes it last read.
 */
package unnamed;

public final class BytesReadCompletionCheck implements BooleanCheck {
    final ReceiveHandle owner;

    public BytesReadCompletionCheck(ReceiveHandle handle) {
        this.owner = handle;
    }

    public boolean get() {
        return this.owner.attemptedBytesRead == this.owner.lastBytesRead;
    }
}
