/*
 * Exposes Kotlin's size-or-default rule under two names; both methods pass straight to
 * CollectionUtils2.collectionSizeOrDefault, so they return the same value for the same input.
 */
package unnamed;

/** collectionSizeOrDefault under the name the scriptlet validator uses. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionUtils2.collectionSizeOrDefault(iterable, defaultSize);
    }
}
