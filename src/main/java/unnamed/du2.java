package unnamed;

/** A navigator (Navigator) under its short name: b() is its state (see Config.state). */
public abstract class du2 extends Config {
    public final NavigatorBackStack b() {
        return state();
    }
}
