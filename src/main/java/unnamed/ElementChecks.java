package unnamed;

import java.util.Collection;

/** Kotlin's `element in collection`, null-safe on the element. */
public final class ElementChecks {
    private ElementChecks() {
    }

    public static boolean isIn(Object element, Collection collection) {
        return collection.contains(element);
    }
}
