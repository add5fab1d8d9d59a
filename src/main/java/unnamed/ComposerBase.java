/*
 * Gives the composer's operations short names as final methods that only forward to long-named
 * ones. Those long-named methods are either abstract here or inherited from ComposeSession. The
 * public fields hold state that subclasses and provider code read and write directly, with no
 * accessors. Because the short forms are final, behaviour is changed by overriding the long names;
 * every short call then follows.
 */
package unnamed;

/**
 * The composer. S mirrors inserting and T the compound key hash; the
 * one-letter methods are the composer's calls (c0 startRestartGroup, t endRestartGroup,
 * S shouldExecute, V skipToGroupEnd, P rememberedValue, l0 updateRememberedValue, b0
 * startReplaceGroup, p end, e0 startReusableNode, k createNode, o0 useNode, l current locals,
 * j consume, f/d/g/c changed, h changedInstance, X/q startDefaults/endDefaults, B defaultsInvalid,
 * E skipping).
 */
public abstract class ComposerBase extends ComposeSession {
    /**
     * The field S and the method S share a name, which Java allows because fields and methods live
     * in separate namespaces. Code writes S for the flag and S(flags, changed) for the call.
     */
    public boolean S;
    public int T;
    // Composer state that provider code reads and writes directly (see Composer): x stacks the
    // providers-invalid flags, w is the flag of the current group, K the locals being provided,
    // J whether a provider was written, G the reader, y reuse mode (the tree composer never
    // reuses), l the nodes emitted so far in the current group. o and v are the node-count
    // overrides and provider updates that movable-content code saves around a nested read; M
    // is the change-list writer.
    public final IntStack x = new IntStack();
    public boolean w;
    public PersistentCompositionLocalMap K;
    public boolean J;
    public SlotReaderBase G;
    public boolean y;
    public int l;
    public int[] o;
    public Modifiers v;
    public ThreadLocalScope M;

    public abstract void startGroup(int key, Object objectKey);

    /** Starts a group of the given kind that carries data (Composer.start). */
    public abstract void W(int key, int kind, Object objectKey, Object data);

    /** Stores the locals and provided values of a provider and returns the locals (updateProviderMapGroup). */
    public abstract PersistentCompositionLocalMap k0(PersistentCompositionLocalMap parentScope, PersistentCompositionLocalMap providers);

    /** Records new locals for the group at the reader's position (recordProviderUpdate). */
    public abstract void N(PersistentCompositionLocalMap providers);

    /** Recomposes what is invalid in the rest of the current group. */
    public abstract void G(Object from, Object to);

    /**
     * Y adds nothing to startGroup, so an override of startGroup also changes what Y does.
     */
    public final void Y(int key, Object objectKey) {
        startGroup(key, objectKey);
    }

    /**
     * Subclasses implement these five operations, which back c0, t, p, e0, X, q, B and E below.
     */
    public abstract Composer startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract void end(boolean isNode);

    public abstract void startReusableNode();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    public abstract boolean getSkipping();

    public final Composer c0(int key) {
        return startRestartGroup(key);
    }

    public final RestartScope t() {
        return endRestartGroup();
    }

    public final boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final Object P() {
        return rememberedValue();
    }

    public final void l0(Object value) {
        updateRememberedValue(value);
    }

    public final void b0(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean isNode) {
        end(isNode);
    }

    public final void e0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void o0() {
        useNode();
    }

    public final CompositionScope l() {
        return currentLocals();
    }

    public final Object j(Object local) {
        return consume(local);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    /**
     * d goes to changedInt, so an int is compared without boxing, unlike the boolean, float and
     * long forms below.
     */
    public final boolean d(int value) {
        return changedInt(value);
    }

    /**
     * g, c and e box their argument and take the shared changed(Object) path, so g(true) behaves
     * exactly like f(Boolean.TRUE).
     */
    public final boolean g(boolean value) {
        return changed((Object) value);
    }

    public final boolean c(float value) {
        return changed((Object) value);
    }

    public final boolean e(long value) {
        return changed((Object) value);
    }

    /**
     * h calls changedInstance rather than changed, so it is a separate check from f even for the
     * same argument.
     */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final void X() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }

    public final boolean E() {
        return getSkipping();
    }
}
