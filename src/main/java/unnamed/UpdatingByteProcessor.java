/*
 * Passes every byte of a Netty scan to the owning ByteUpdater. It always returns true, so the scan
 * never stops early.
 */
package unnamed;

import io.netty.util.ByteProcessor;

public final class UpdatingByteProcessor implements ByteProcessor {
    final ByteUpdater owner;

    public UpdatingByteProcessor(ByteUpdater byteUpdater) {
        this.owner = byteUpdater;
    }

    @Override
    public boolean process(byte mask) {
        ByteUpdater updater = this.owner;
        updater.update(mask);
        return true;
    }
}
