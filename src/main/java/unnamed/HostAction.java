/*
 * Holds the ThemeRippleNode it was built with in a public final field and does nothing else.
 */
package unnamed;

/** The ripple colour of a theme-aware ripple node (its ColorProducer); the stand-in renderer reads none. */
public final class HostAction {
    public final ThemeRippleNode host;

    public HostAction(ThemeRippleNode host) {
        this.host = host;
    }
}
