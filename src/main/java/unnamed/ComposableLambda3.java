/*
 * Runs one of four fixed rendering calls, chosen by the kind byte, as a two-argument callable
 * taking a composer and a change-flags value. Both constructors only fill the final receiver,
 * owner and content fields, and invoke casts each field to the types its branch needs and returns
 * Unit.INSTANCE. Only kind 0 reads the change flags to decide whether to render or skip the group.
 * Each other branch discards the flags and passes a fixed value from Bits.lookup instead.
 */
package unnamed;

public final class ComposableLambda3 extends ByteCodeEnum implements Function2 {
    public final byte kind;
    public final Object receiver;
    public final Object owner;
    public final Descriptor content;

    /**
     * Always builds kind 0, so invoke takes the branch that can skip rendering.
     */
    public ComposableLambda3(PaneContent pane, PaneState settings, ComposableLambda content) {
        super(2);
        this.kind = 0;
        this.receiver = pane;
        this.owner = settings;
        this.content = content;
    }

    /**
     * Kind picks the invoke branch, and the field types must match that branch's casts or invoke
     * throws ClassCastException.
     */
    public ComposableLambda3(Object receiver, Object owner, Descriptor content, int flags, byte kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Descriptor content = this.content;
        Object owner = this.owner;
        Object receiver = this.receiver;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // The low bit goes in as-is, and the second argument is false only when the low
                // two bits equal 2. For example, changed = 2 passes 0 and false, while changed = 3
                // passes 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PaneRenderer.render((PaneContent) receiver, (PaneState) owner, (ComposableLambda) content, composer, 0);
                } else {
                    // On this path the render call is never made and the composer skips past the
                    // group.
                    composer.skipToGroupEnding();
                }

                return result;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                androidx.compose.ui.viewinterop.a.a((Function1) receiver, (ComposeModifier) owner, (Function1) content, composer, Bits.lookup(433));
                return result;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                PaneRenderer.render((SheetContent) receiver, (PaneState) owner, (ComposableLambda) content, composer, Bits.lookup(1));
                return result;
            }
            // Handles every kind other than 0, 1 and 2.
            default: {
                Composer composer = (Composer) composerObject;
                ((Number) changedObject).intValue();
                Sender.send((ListContent) receiver, (ComposeModifier) owner, (Function2) content, composer, Bits.lookup(9));
                return result;
            }
        }
    }
}
