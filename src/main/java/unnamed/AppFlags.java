package unnamed;

/**
 * App-wide flags the Compose root collects. suppressFlow, once true, hides the root's
 * content-blocking status line and lets the root's navigation effect run (it waits for it).
 */
public final class AppFlags {
    public static final StateFlowSource suppressFlow = new StateFlowSource(Boolean.FALSE);

    private AppFlags() {
    }
}
