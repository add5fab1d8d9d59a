/*
 * A restart block that runs one composable again with updated changed flags; only kind 28 has a
 * body.
 */
package unnamed;

/** A restart block (called with the composer and the changed flags); kind 28 recomposes UnifiedPushHelpers.UnifiedPushContent. */
public final class ScopeFactory implements Function2 {
    public final byte kind;
    private final int changed;

    public ScopeFactory(int changed, byte kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Any other kind fails when invoke runs, not at construction, so a wrong kind shows up
        // only when the scope restarts.
        if (kind != 28) {
            throw new IllegalStateException("ScopeFactory kind " + kind + " has no body");
        }
        UnifiedPushHelpers.UnifiedPushContent(Bits.updateChangedFlags(changed | 1), (be) composer);
        return Unit.INSTANCE;
    }
}
