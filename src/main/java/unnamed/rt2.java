package unnamed;

/** The navigation controller under its short name (see NavController); b is its implementation. */
public abstract class rt2 implements ScreenNavigator {
    public final AppNavState b;

    protected rt2(AppNavState impl) {
        this.b = impl;
    }
}
