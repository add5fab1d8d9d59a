/*
 * Takes kind as an int and casts it to byte, so 259 wraps to kind 3.
 */
package unnamed;

/** The alignment of a spaced row's children in its free space, by kind (see AlignmentCallback; kind 3: start). */
public final class AlignLambdas extends AlignmentCallback {
    public AlignLambdas(int kind) {
        super((byte) kind);
    }
}
