/*
 * Ties a drawer to the setup it draws for; both are fixed at construction.
 */
package unnamed;

/** The active drawing: the setup it belongs to and its drawer. */
public final class TextInputSession {
    public final kj4 setup;
    public final TextInputStarter drawer;

    public TextInputSession(kj4 setup, TextInputStarter drawer) {
        this.setup = setup;
        this.drawer = drawer;
    }
}
