/*
 * Aliases one typography local as a static field, so reads through textStyle match reads of
 * TypographyLocals.LOCAL_TYPE_SCALE.
 */
package unnamed;

/** Composition locals under the names these screens read: textStyle is the typography. */
public final class LocalProvider {
    public static final CompositionLocalKey textStyle = TypographyLocals.LOCAL_TYPE_SCALE;

    private LocalProvider() {
    }
}
