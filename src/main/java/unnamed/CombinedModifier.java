package unnamed;

/** Two modifiers one after the other: outer first, then inner. */
public final class CombinedModifier implements ComposeModifier {
    public final ModifierBase outer;
    public final ModifierBase inner;

    public CombinedModifier(ModifierBase outer, ModifierBase inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return inner.foldIn(outer.foldIn(initial, operation), operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return outer.foldOut(inner.foldOut(initial, operation), operation);
    }

    @Override
    public boolean any(CallbackConsumer predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public boolean all(CallbackConsumer predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedModifier c && outer.equals(c.outer) && inner.equals(c.inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        return "[" + outer + ", " + inner + "]";
    }
}
