package unnamed;

/** The active drawing: the setup it belongs to and its drawer. */
public final class oj4 {
    public final kj4 setup;
    public final ad3 drawer;

    public oj4(kj4 setup, ad3 drawer) {
        this.setup = setup;
        this.drawer = drawer;
    }
}
