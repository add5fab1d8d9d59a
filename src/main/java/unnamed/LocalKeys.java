/*
 * Gathers existing platform locals under the local names callers use and defines one new local
 * whose default is null. All fields are static and set when the class loads.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Composition locals of the UI platform under the names its callers use. */
public final class LocalKeys {
    /**
     * This is the same object as the platform's LocalClipboard, so reads through either name see
     * the same provided value.
     */
    public static final CompositionLocalKey CLIPBOARD = AndroidCompositionLocals_androidKt.LocalClipboard;
    public static final CompositionLocalKey WINDOW_INFO = AndroidCompositionLocals_androidKt.LocalWindowInfo;

    private LocalKeys() {
    }

    /** The edge values provided to a subtree; none (null) unless a parent provides them. */
    public static final CompositionLocalKey BOX_VALUES = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    /** The density local (a CallbackRequest). */
    public static final CompositionLocalKey CALLBACK_REQUEST = PlatformLocals.LOCAL_DENSITY;
}
