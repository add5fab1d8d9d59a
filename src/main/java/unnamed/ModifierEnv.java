/*
 * Implementers give the interpolator and the offset computation. Callers reach the defaults
 * through Companion, which is Defaults2.INSTANCE.
 */
package unnamed;

/**
 * How a scroll container brings a child into view (Compose's BringIntoViewSpec): the animation the
 * scroll runs with and how far to scroll for a child at offset with the given size inside a
 * container of containerSize. Its companion holds the defaults (Defaults2).
 */
public interface ModifierEnv {
    Defaults2 Companion = Defaults2.INSTANCE;

    SettingsKey getInterpolator();

    float computeOffset(float offset, float size, float containerSize);

    /**
     * The animation spec the scroll runs with, under the name the implementing class gives it
     * (as a member type it takes precedence there over the address-bar enum of that name).
     */
    interface SettingsKey {
    }
}
