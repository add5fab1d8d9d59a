/*
 * Rebuilds an object from saved state according to kind. Only kind 2 exists: it expects target to
 * be a Context and saved to be a Bundle, and it returns a new navigation controller.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * The restore half of a Saver, chosen by kind. Kind 2 makes a navigation controller for the
 * context and gives it the saved back stack.
 */
public final class RestoreLambda implements CallbackConsumer {
    public final Object target;
    public final byte kind;

    public RestoreLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        switch (kind) {
            case 2:
                NavController controller = EnvironmentUtils.createNavController((Context) target);
                // The controller has to exist before restoreState so that the saved back stack is
                // loaded into it. The same controller is returned.
                controller.restoreState((Bundle) saved);
                return controller;
            default:
                throw new IllegalStateException("RestoreLambda kind " + kind);
        }
    }
}
