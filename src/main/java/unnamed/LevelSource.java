/*
 * Declares the raw bytes and the filter's start offset that level walking reads; flags is public
 * and writable, so its bits are set by whoever builds the source.
 */
package unnamed;

/**
 * An MQTT topic filter as its levels are walked: the UTF-8 bytes, where the filter begins (after a
 * "$share/group/" prefix) and the wildcard flags (bit 1: ends with the multi-level "/#").
 */
public abstract class LevelSource extends EncodedString {
    public int flags;

    protected LevelSource(byte[] bytes) {
        super(bytes);
    }

    public abstract byte[] toBytes();

    public abstract int startIndex();
}
