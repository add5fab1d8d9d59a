/*
 * One accessor for the pixels-per-dp factor; 2.0 means 1 dp equals 2 px.
 */
package unnamed;

/** Pixels per dp, as draw scopes expose it (Compose's Density). */
public interface DensityLike {
    float getDensity();
}
