/*
 * Passes toSet to Kotlin's library, which drops duplicates and keeps the order in which items are
 * first seen.
 */
package unnamed;

/** Kotlin's collection functions under their facade's name (kotlin.collections.CollectionsKt). */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static java.util.Set<Object> toSet(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
