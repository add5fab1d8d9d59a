/*
 * Returns each link annotation unchanged when kind is 9; any other kind fails with
 * IllegalStateException, so this class serves only that one function.
 */
package unnamed;

/**
 * A function over a text's link annotations, chosen by kind. Kind 9 gives a link without styles
 * the default link styles; the annotations this text model carries have no styles of their own to
 * replace, so an annotation passes through as it is.
 */
public final class LinkStyleLambda implements CallbackConsumer {
    /**
     * Kept for the caller; invoke never reads it.
     */
    public final LinkStyleSet styles;
    private final byte kind;

    public LinkStyleLambda(LinkStyleSet styles, byte kind) {
        this.styles = styles;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object annotation) {
        if (kind != 9) {
            throw new IllegalStateException("Not a link style function: " + kind);
        }
        return annotation;
    }
}
