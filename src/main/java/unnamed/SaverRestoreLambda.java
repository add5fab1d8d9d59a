/*
 * Restore function selected by kind. Kind 27 wraps the saved Map in a new BundleStateHolder, and
 * every other kind throws IllegalStateException.
 */
package unnamed;

import java.util.Map;

/** Savers' restore functions, by kind. Kind 27 makes a BundleStateHolder from the saved values. */
public final class SaverRestoreLambda implements CallbackConsumer {
    private final byte kind;

    public SaverRestoreLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        if (kind == 27) {
            return new BundleStateHolder((Map) saved);
        }
        throw new IllegalStateException("SaverRestoreLambda kind " + kind);
    }
}
