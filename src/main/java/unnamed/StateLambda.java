/*
 * Bundles several small lambdas in one class, split by which invoke is called. The no-argument
 * invoke serves kinds 11 and 15. The one-argument invoke serves the DisposableEffect kinds 12 and
 * 25 and returns a Runnable to run on dispose. Calling a kind through the wrong invoke throws
 * IllegalStateException. first and second are cast according to kind, so each kind must be built
 * with the objects it expects.
 */
package unnamed;

/**
 * DisposableEffect bodies (called with the effect scope, returning what runs on dispose), by kind;
 * kinds 11 and 15 are the apps screen's state lambdas, called with no argument (see invoke()).
 * Kind 25, the settings gate's: when the gate leaves the composition (the user leaves the
 * settings), a failed authentication goes back to idle so that the next visit asks again.
 */
public final class StateLambda implements CallbackConsumer, Action {
    private final Object first;
    private final Object second;
    private final byte kind;

    public StateLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** A lambda of one captured state. */
    public StateLambda(Object first, byte kind) {
        // second is null here, so this form suits kinds that read only first (11 and 15) or
        // neither (25); kind 12 needs both.
        this(first, null, kind);
    }

    /**
     * Kind 11 closes the apps screen's selection dialog (first is its visibility); kind 15 is the
     * derived set of the package names in the apps screen's list (first is the list's state).
     */
    @Override
    public Object invoke() {
        if (kind == 11) {
            ((MutableStateRef) first).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        if (kind == 15) {
            // Insertion-ordered, so packages follow list order and a repeated package appears
            // once; e.g. apps a, b, a give {a, b}.
            java.util.LinkedHashSet<String> packages = new java.util.LinkedHashSet<>();
            // The list is read from the state on every call, so the set reflects the current list
            // contents.
            for (Object app : (java.util.List<?>) ((StateRef) first).getValue()) {
                packages.add(((AppInfo) app).packageName);
            }
            return packages;
        }
        // Kinds 12 and 25 land here, because they need the effect-scope argument.
        throw new IllegalStateException("StateLambda kind " + kind + " takes an argument");
    }

    @Override
    public Object invoke(Object effectScope) {
        if (kind == 25) {
            // Nothing happens on entry; the reset runs only when the returned Runnable is run on
            // dispose.
            return (Runnable) DeviceCredentialGate::reset;
        }
        if (kind == 12) {
            // The draggable holder is registered while in composition and unregistered on dispose.
            SelectionRangeHolder registry = (SelectionRangeHolder) first;
            DragStateHolder holder = (DragStateHolder) second;
            // Registration happens when the effect starts, and the unregister uses the same
            // captured registry and holder, so each register has one matching unregister.
            registry.register(holder);
            return (Runnable) () -> registry.unregister(holder);
        }
        // Kinds 11 and 15 land here, because they take no argument.
        throw new IllegalStateException("StateLambda kind " + kind);
    }
}
