/*
 * Keeps the newest controller in a static field, and exposes it through a lambda holder and a
 * composition-local key.
 */
package unnamed;

/**
 * The composition local of the navigation controller (LocalNavController). Where nothing provides
 * it, it is CURRENT, which answers with the controller created last: the kiosk has one activity
 * and one controller at a time.
 */
public final class NavLocals {
    /**
     * Every NavController constructor writes this field; volatile makes the latest write visible
     * to reads on other threads.
     */
    static volatile NavController latest;

    /** The controller created last, as a NavHolder. */
    public static final NavHolder CURRENT = () -> {
        NavController controller = latest;
        if (controller == null) {
            throw new IllegalStateException("No NavController");
        }
        return controller.navState();
    };

    /**
     * The default factory returns CURRENT, so lookups with no provider reach the newest
     * controller.
     */
    public static final CompositionLocalKey LOCAL = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return CURRENT;
        }
    });

    private NavLocals() {
    }

    /** The controller a holder stands for. */
    static NavController controllerOf(NavHolder holder) {
        // Goes from the holder's AppNavState to its owner, which the NavController constructor
        // set.
        return holder.navState().owner;
    }
}
