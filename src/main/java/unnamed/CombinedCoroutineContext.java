package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context of several elements (Kotlin's CombinedContext on the Java side): left holds the
 * earlier elements, element the last one. Elements may be Kotlin's own (dispatchers, jobs).
 */
public final class CombinedCoroutineContext implements CoroutineContext2, java.io.Serializable {
    public final CoroutineContext2 left;
    public final CoroutineContext.Element element;

    public CombinedCoroutineContext(CoroutineContext2 left, CoroutineContext.Element element) {
        this.left = left;
        this.element = element;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        CombinedCoroutineContext current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext2 next = current.left;
            if (next instanceof CombinedCoroutineContext) {
                current = (CombinedCoroutineContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return Contexts.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyContext.INSTANCE) {
            return Contexts.of(element);
        }
        return new CombinedCoroutineContext(Contexts.of(newLeft), element);
    }

    private int size() {
        int size = 1;
        CoroutineContext2 current = left;
        while (current instanceof CombinedCoroutineContext) {
            size++;
            current = ((CombinedCoroutineContext) current).left;
        }
        return current == EmptyContext.INSTANCE ? size : size + 1;
    }

    private boolean containsAll(CombinedCoroutineContext other) {
        CombinedCoroutineContext current = other;
        while (true) {
            if (!java.util.Objects.equals(get(current.element.getKey()), current.element)) {
                return false;
            }
            CoroutineContext2 next = current.left;
            if (next instanceof CombinedCoroutineContext) {
                current = (CombinedCoroutineContext) next;
            } else if (next == EmptyContext.INSTANCE) {
                return true;
            } else {
                CoroutineContext.Element last = (CoroutineContext.Element) next;
                return java.util.Objects.equals(get(last.getKey()), last);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof CombinedCoroutineContext
                && ((CombinedCoroutineContext) other).size() == size()
                && ((CombinedCoroutineContext) other).containsAll(this);
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        fold("", (acc, item) -> {
            text.append(acc.isEmpty() ? "" : ", ").append(item);
            return "x";
        });
        return text.append("]").toString();
    }
}
