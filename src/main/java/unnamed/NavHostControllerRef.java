/*
 * A NavController whose two setters hand the host's lifecycle owner and back-press dispatcher to
 * the shared AppNavState; NavHost calls both each time it executes.
 */
package unnamed;

import android.content.Context;

/**
 * Stand-in for AndroidX Navigation's NavHostController: the controller a NavHost drives, which
 * follows its host's lifecycle and pops on back presses.
 */
public final class NavHostControllerRef extends NavController {
    public NavHostControllerRef(Context context) {
        super(context);
    }

    public void setLifecycleOwner(Disposable2 owner) {
        impl.setLifecycleOwner(owner);
    }

    public void setOnBackPressedDispatcher(BackPressedDispatcher dispatcher) {
        impl.setOnBackPressedDispatcher(dispatcher);
    }
}
