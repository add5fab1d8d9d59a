/*
 * Velocity longs share OffsetPacking's layout, so a packed offset and a packed velocity decode
 * alike.
 */
package unnamed;

/** Packs a velocity's x and y into one long as Compose's Velocity does (see OffsetPacking). */
public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        return OffsetPacking.pack(x, y);
    }
}
