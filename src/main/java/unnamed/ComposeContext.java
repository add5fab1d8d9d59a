/*
 * Abstract composer that compiled composables drive: they open and close groups, read and write
 * remembered slots, test arguments for change and read composition locals, and the concrete
 * subclass does the work. The final methods only forward to abstract ones (readLocal to consume,
 * shouldCompose to shouldExecute, skipGroup to skipToGroupEnd), so a subclass changes both names
 * by overriding one.
 */
package unnamed;

/**
 * The composer under the name ComposeContext, the root of its class chain
 * (ComposeContext, ComposerBase, UiComposer, Composer). inserting and compoundKey mirror the composer's
 * state; the implementation is Composer.
 */
public abstract class ComposeContext {
    public boolean inserting;
    public int compoundKey;

    public abstract boolean shouldExecute(int flags, boolean parametersChanged);

    public abstract void skipToGroupEnd();

    public abstract void startGroup(int key);

    public abstract void endGroup(boolean isNode);

    public abstract void startReplaceGroup(int key);

    /**
     * Returns the current slot's value; callers such as ComposeHelpers.rememberUpdated treat
     * ProtocolDefaults.DEFAULT as an empty slot and then fill it with updateRememberedValue.
     */
    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract Object nextSlot();

    public abstract boolean changed(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedInstance(Object value);

    public abstract CompositionScope currentLocals();

    public abstract Object consume(Object local);

    /** consume under the name the dialog snippets read a composition local with. */
    public final Object readLocal(CompositionLocalKey key) {
        return consume(key);
    }

    public abstract void startNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract void startKeyedGroup(int key, int dataKey);

    public abstract void skipCurrentGroup();

    public abstract CompositionScope getCompositionScope();

    public final boolean shouldCompose(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }
}
