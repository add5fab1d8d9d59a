/*
 * invoke returns a Boolean for kind 4 and throws IllegalStateException for any other kind.
 */
package unnamed;

/**
 * A predicate over annotated ranges, switched on kind (a merged lambda). Kind 4 keeps the ranges
 * that are not paragraph styles (substringWithoutParagraphStyles); it is the only kind the tree
 * builds.
 */
public final class KindFilter implements CallbackConsumer {
    public final byte kind;

    public KindFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 4:
                // The item is cast to Range, so anything else throws ClassCastException; a Range
                // whose value is a SpanStyle gives false.
                return !(((Range) item).value instanceof SpanStyle);
            default:
                throw new IllegalStateException("No predicate of kind " + kind);
        }
    }
}
