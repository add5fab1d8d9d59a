/*
 * Forwards to Kotlin's collectionSizeOrDefault, which returns a Collection's size and otherwise
 * fallback; CollectionUtils2 applies the same rule itself.
 */
package unnamed;

/** Kotlin's Iterables part of the collections facade (kotlin.collections.CollectionsKt). */
public final class CollectionsKt__IterablesKt {
    private CollectionsKt__IterablesKt() {
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
