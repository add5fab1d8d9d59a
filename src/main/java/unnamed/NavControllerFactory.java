/*
 * Returns a new navigation controller from EnvironmentUtils when kind is 3, and target must then
 * be a Context. Any other kind throws an IllegalStateException naming the kind.
 */
package unnamed;

import android.content.Context;

/**
 * A factory lambda chosen by kind; kind 3 is rememberNavController's: a new controller for the
 * context with the graph, composable and dialog navigators.
 */
public class NavControllerFactory implements Action {
    public final Object target;
    public final byte kind;

    public NavControllerFactory(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                // A target that is not a Context throws ClassCastException here.
                return EnvironmentUtils.createNavController((Context) target);
            default:
                throw new IllegalStateException("NavControllerFactory kind " + kind);
        }
    }
}
