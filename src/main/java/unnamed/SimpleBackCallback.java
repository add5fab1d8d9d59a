/*
 * A back-press callback whose run delegates to onBack; that field is public and not final, so run
 * uses whatever handler it holds at that moment.
 */
package unnamed;

/** The callback of a BackHandler: a back press runs the handler it currently holds. */
public class SimpleBackCallback extends BackPressCallback {
    public Action onBack;

    public SimpleBackCallback(boolean enabled, Action onBack) {
        super(enabled);
        this.onBack = onBack;
    }

    @Override
    public void run() {
        onBack.invoke();
    }
}
