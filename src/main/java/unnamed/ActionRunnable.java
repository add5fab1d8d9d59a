package unnamed;

/**
 * Runs the target's action; both kinds currently do the same thing.
 */
public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final WebViewHost target;

    public ActionRunnable(WebViewHost target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        WebViewHost target = this.target;
        switch (kind) {
            case 0:
                ((Action) target.action).invoke();
                return;
            default:
                ((Action) target.action).invoke();
        }
    }

    // the marker only selects the second variant
    public ActionRunnable(WebViewHost target, AlternateMarker marker) {
        this.kind = 1;
        this.target = target;
    }

    /** The second variant as the WebView start-up callback posts it (its result adapter only marks it). */
    public ActionRunnable(WebViewHost target, Object marker) {
        this(target, (AlternateMarker) null);
    }
}
