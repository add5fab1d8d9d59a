/*
 * Gives the base composer's operations the names that generated bodies call, each a one-line
 * forward with no state of its own apart from the two public hash fields. The primitive changed
 * overloads box their argument and pass it on as an Object, so every comparison is made on the
 * boxed value.
 */
package unnamed;

/**
 * The composer under the name UiComposer. compoundKeyHash and keyHash mirror the
 * composer's state; the other methods are synonyms of Composer's.
 */
public abstract class UiComposer extends ComposerBase {
    public int compoundKeyHash;
    public int keyHash;

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        // shouldRun and shouldSkip both forward to shouldExecute with the same arguments, so they
        // always agree.
        return shouldExecute(flags, parametersChanged);
    }

    public final void skipRest() {
        skipToGroupEnd();
    }

    public final Object read(CompositionLocalKey local) {
        return consume(local);
    }

    public final Object lastValue() {
        // lastValue and currentValue both forward to rememberedValue and give the same result.
        return rememberedValue();
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void reuseNode() {
        useNode();
    }

    public final CompositionScope currentLocalMap() {
        // The four local-map methods, localMap and currentCompositionScope all return
        // currentLocals(), so they always agree.
        return currentLocals();
    }

    public final CompositionScope currentCompositionLocalMap() {
        return currentLocals();
    }

    public final CompositionScope getCurrentCompositionLocalMap() {
        return currentLocals();
    }

    public final CompositionScope currentCompositionLocalScope() {
        return currentLocals();
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        // The cast to Object picks the Object overload. Without it, changed(boolean) would resolve
        // to itself and recurse until the stack overflows.
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    /**
     * Overrides the base class's changedInt with the same boxing path, so changedInt(5) and
     * changed(5) give the same answer.
     */
    @Override
    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final Object currentValue() {
        return rememberedValue();
    }

    public final boolean changedValue(Object value) {
        return changed(value);
    }

    public final CompositionScope currentCompositionScope() {
        return currentLocals();
    }

    public final void skipToGroupEnding() {
        skipToGroupEnd();
    }

    /** Ends a restart group (endRestartGroup). */
    public final RestartScope endGroup() {
        return endRestartGroup();
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    /** shouldExecute under the name some bodies call it by: true runs the body. */
    public final boolean shouldSkip(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    /** The composite key hash of the current group (Compose's currentCompositeKeyHash). */
    public final int getCompositeKeyHash() {
        // Reads the public compoundKeyHash field, not keyHash, so the result is whatever was last
        // assigned to that field.
        return compoundKeyHash;
    }

    /** The composition locals in scope here (Compose's currentCompositionLocalMap). */
    public final CompositionScope localMap() {
        return currentLocals();
    }

    public final boolean defaultsInvalid() {
        return getDefaultsInvalid();
    }
}
