/*
 * Converts integer pixels to dp by dividing by density; for example, 300 px at density 2.0 gives
 * 150 dp.
 */
package unnamed;

/** The screen density a tap position is converted with: dp = px / density. */
public final class DensityHolder {
    public final float density;

    public DensityHolder(float density) {
        this.density = density;
    }

    public float toDp(int px) {
        return px / density;
    }
}
