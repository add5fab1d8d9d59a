/*
 * A runnable action that stores the focusable's current pinnable container into ref. It builds
 * nothing itself. ComposeHelpers.currentValueOf reads the key through node, and invoke returns
 * Unit.
 */
package unnamed;

/** Kind 15: reads the focusable's pinnable container (LocalPinnableContainer) into ref. */
public final class NodeTask implements Action {
    /** LocalPinnableContainer: none unless a lazy layout item provides one. */
    public static final CompositionLocalKey LOCAL_PINNABLE_CONTAINER = new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> null);

    public final ObjectRef ref;
    public final ToggleNode node;
    public final byte kind;

    public NodeTask(ObjectRef ref, ToggleNode node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 15 fails at invoke, not at construction, so a wrong kind shows only
        // when the action runs.
        if (kind != 15) {
            throw new IllegalStateException("NodeTask kind " + kind);
        }
        ref.element = ComposeHelpers.currentValueOf(node, LOCAL_PINNABLE_CONTAINER);
        return Unit.INSTANCE;
    }
}
