/*
 * Exposes Empty.DEFAULT as EMPTY, typed as EmptyMarker through a cast made when the class
 * initializes.
 */
package unnamed;

/** The composer's empty-slot sentinel (Composer.Empty) under the name these screens use. */
public final class ComposerMarkers {
    public static final EmptyMarker EMPTY = (EmptyMarker) Empty.DEFAULT;

    private ComposerMarkers() {
    }
}
