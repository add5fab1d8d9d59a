/*
 * A restart lambda for two composable functions. invoke takes the composer and replays the saved
 * provided value or values and content into ListFactory. Any kind other than 1 takes the second
 * branch, where provided must be a gl array and content a ComposableLambdaAlias.
 */
package unnamed;

/**
 * The restart block of the composition-local providers in ListFactory: kind 1 reruns
 * rememberKeyedState with one provided value, kind 2 rememberProvidedValues with several.
 */
public final class JsonKeyed implements Function2<Object, Object, Object> {
    private final byte kind;
    private final int changed;
    private final Object provided;
    private final Object content;

    public JsonKeyed(byte kind, int changed, Object provided, Object content) {
        this.kind = kind;
        this.changed = changed;
        this.provided = provided;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Sets bit 0 of the flags saved at the first call before updateChangedFlags, as generated
        // restart blocks do. The flags argument of invoke is ignored.
        int rerunFlags = Bits.updateChangedFlags(changed | 1);
        if (kind == 1) {
            ListFactory.rememberKeyedState((gl) provided, (Function2Alias) content, (ComposerBase) composer, rerunFlags);
        } else {
            ListFactory.rememberProvidedValues((gl[]) provided, (ComposableLambdaAlias) content, (ComposerBase) composer, rerunFlags);
        }
        return Unit.INSTANCE;
    }
}
