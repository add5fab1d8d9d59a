/*
 * Callers loop over a buffer and hand each byte to update in turn.
 */
package unnamed;

/** Takes bytes one at a time (a checksum or hash fed from a buffer). */
public interface ByteUpdater {
    void update(byte value);
}
