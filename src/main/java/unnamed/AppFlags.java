/*
 * Holds one shared boolean that starts false, so anything collecting it before content blocking's
 * first load finishes sees the not-ready state.
 */
package unnamed;

/**
 * App-wide flags the Compose root collects. suppressFlow is the app's "ready": false until content
 * blocking's first load is done (ContentBlockingSupport.flagReadyWhenLoaded), while the root shows
 * the content-blocking status; true hides that line and lets the root's navigation effect run.
 */
public final class AppFlags {
    public static final StateFlowSource suppressFlow = new StateFlowSource(Boolean.FALSE);

    private AppFlags() {
    }
}
