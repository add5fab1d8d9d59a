/*
 * Builds LinkedHashSets, so duplicates are kept once and iteration follows first insertion.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Kotlin's set helpers: union and mutableSetOf, insertion-ordered. */
public final class SetAlgebraKt {
    private SetAlgebraKt() {
    }

    public static Set unionWith(Iterable first, Iterable second) {
        LinkedHashSet result = new LinkedHashSet();
        // first is added before second, so each element keeps its earliest position; for example
        // [a,b] and [b,c] give [a,b,c].
        CollectionAdds.addAllTo(first, result);
        CollectionAdds.addAllTo(second, result);
        return result;
    }

    public static Set mutableSetOf(Object... items) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
