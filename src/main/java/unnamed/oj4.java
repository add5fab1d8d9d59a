package unnamed;

/** The active drawing: the setup it belongs to and its drawer. */
public final class oj4 {
    public final kj4 setup;
    public final TextInputStarter drawer;

    public oj4(kj4 setup, TextInputStarter drawer) {
        this.setup = setup;
        this.drawer = drawer;
    }
}
