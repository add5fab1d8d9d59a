/*
 * Exposes two existing platform locals under short names, plus one new local, CURRENT, whose
 * default factory gives null.
 */
package unnamed;

/** Composition locals under the names ErrorHandler's screens read: the unit density and the clipboard. */
public final class Locals {
    /**
     * This is the same object as PlatformLocals.LOCAL_DENSITY, so both names read one provided
     * value.
     */
    public static final CompositionLocalKey density = PlatformLocals.LOCAL_DENSITY;
    public static final CompositionLocalKey clipboard = androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalClipboard;

    /** LocalOverscrollFactory: none unless provided (the stand-in renderer draws no overscroll). */
    public static final CompositionLocalKey CURRENT = new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) () -> null);

    private Locals() {
    }
}
