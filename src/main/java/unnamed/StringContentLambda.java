/*
 * Composes the given text as a Text node only for kind 8, skipping the group when the composer
 * reports no change.
 */
package unnamed;

/** Merged text contents. Kind 8: the text as a Text node (the route details dialog's value). */
public final class StringContentLambda implements Function2 {
    private final String text;
    private final byte kind;

    public StringContentLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // Every other kind throws at compose time, so a wrong kind fails only when this content is
        // first drawn.
        if (kind != 8) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        ComposeContext c = (ComposeContext) composer;
        int flags = (Integer) changed;
        if (c.shouldCompose(flags & 1, (flags & 3) != 2)) {
            TextUi.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
