/*
 * Re-exports a single key captured when the class initializes.
 */
package unnamed;

/** The typography local under the name the link sheet reads it by. */
public final class TypeKeys {
    public static final CompositionLocalKey CURRENT = OpPalette.localTypography;

    private TypeKeys() {
    }
}
