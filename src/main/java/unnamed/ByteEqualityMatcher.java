/*
 * Byte predicate that returns true only for the byte given at construction, compared with ==.
 */
package unnamed;

public final class ByteEqualityMatcher implements BytePredicate {
    final private byte byteToNotFind;

    public ByteEqualityMatcher(byte byteToNotFind) {
        this.byteToNotFind = byteToNotFind;
    }

    @Override
    public boolean process(byte value) {
        return value == byteToNotFind;
    }

}
