/*
 * Holds no state; its field aliases the PlatformLocals key, so both names look up one local.
 */
package unnamed;

/** LocalDensity under the name the dropdown fields use (see PlatformLocals). */
public final class DensityLocal {
    public static final CompositionLocalKey density = PlatformLocals.LOCAL_DENSITY;

    private DensityLocal() {
    }
}
