/*
 * The empty modifier's behaviour: a fold over it returns the initial value untouched, any is false
 * and all is true because there are no elements, and then returns the other modifier itself, so an
 * empty start adds nothing to a chain.
 */
package unnamed;

/**
 * The empty modifier (Modifier's companion): the start of every chain. Its other names
 * (ModifierFactory, ModifierCompanion, ModifierCompanionAlias, EmptyModifier) are subclasses that inherit these
 * statics; the one object is an EmptyModifier.
 */
public class ModifierRoot implements ComposeModifier {
    /**
     * Every public constant holds this one object, so an identity comparison against any of them
     * gives the same answer.
     */
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier Companion = INSTANCE;
    public static final EmptyModifier EMPTY = INSTANCE;
    public static final EmptyModifier instance = INSTANCE;
    public static final EmptyModifier base = INSTANCE;
    public static final EmptyModifier a = INSTANCE;

    static {
        EmptyModifier.INSTANCE = INSTANCE;
    }

    ModifierRoot() {
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final boolean any(CallbackConsumer predicate) {
        return false;
    }

    @Override
    public final boolean all(CallbackConsumer predicate) {
        return true;
    }

    @Override
    public final ComposeModifier then(ModifierBase other) {
        // Example: ModifierRoot.INSTANCE.then(m) is m itself, so the empty modifier never wraps
        // another; the argument must be a ComposeModifier for the cast.
        return (ComposeModifier) other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
