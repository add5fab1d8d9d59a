/*
 * Runs one of two cleanups on dispose. Kind 16 unregisters a focus controller and skips a null
 * target; any other kind casts target to Action and invokes it.
 */
package unnamed;

/**
 * What a DisposableEffect returns, by kind: 16 unregisters a FocusController (none when null),
 * 17 runs an undo action.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public DisposeAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind == 16) {
            if (target != null) {
                ((FocusController) target).unregister();
            }
        } else {
            ((Action) target).invoke();
        }
    }
}
