/*
 * Accepts a byte only when it differs from the byte given at construction.
 */
package unnamed;

public final class ByteNotEqualFilter implements ByteFilter {
    private final byte byteToFind;

    public ByteNotEqualFilter(byte byteToFind) {
        this.byteToFind = byteToFind;
    }

    @Override
    public boolean process(byte value) {
        return value != byteToFind;
    }
}
