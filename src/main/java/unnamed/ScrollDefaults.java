/*
 * One shared ScrollConfig, created once when the class loads.
 */
package unnamed;

/** Scroll defaults: the platform's scroll config. */
public final class ScrollDefaults {
    public static final ScrollConfig defaultConfig = new ScrollConfig();

    private ScrollDefaults() {
    }
}
