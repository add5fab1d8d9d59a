/*
 * Returns the remembered scroll position pair by delegating to DefaultsHolder2.rememberConfig,
 * with the composer cast to Composer.
 */
package unnamed;

/** The remembered, saveable scroll position of a lazy list (rememberLazyListState). */
public final class ListStates {
    private ListStates() {
    }

    public static IntPair remember(UiComposer composer) {
        return DefaultsHolder2.rememberConfig((Composer) composer);
    }
}
