/*
 * Holds one flags constant of 0, so no flag bit ever tests true.
 */
package unnamed;

/** Placement flags the place helpers read (none are set by the stand-in renderer). */
public final class PlacementConstants {
    public static final int flags = 0;

    private PlacementConstants() {
    }
}
