/*
 * Composes one of two composables again when a restart group reruns. The byte kind picks how owner
 * is cast and which Content call is made, and bit 0 is set on the saved flags before
 * updateChangedFlags.
 */
package unnamed;

/**
 * Restart blocks by kind; kind 5 recomposes DialogWindowLayout.Content, kind 10
 * BundleStateHolder.Content for its key and content.
 */
public final class RestartLambda implements Function2 {
    private final Object owner;
    private final Object key;
    private final Object content;
    private final int changed;
    private final byte kind;

    public RestartLambda(Object owner, Object key, Object content, int changed, byte kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Suits kind 5, which needs neither key nor content, so both stay null.
     */
    public RestartLambda(Object owner, int changed, byte kind) {
        this(owner, null, null, changed, kind);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        if (kind == 5) {
            ((DialogWindowLayout) owner).Content(Bits.updateChangedFlags(changed | 1), (Composer) composer);
            return Unit.INSTANCE;
        }
        if (kind == 10) {
            ((BundleStateHolder) owner).Content(key, (ComposableLambda) content, (Composer) composer, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        // Reached only when the constructor was given a kind other than 5 or 10.
        throw new IllegalStateException("RestartLambda kind " + kind);
    }
}
