/*
 * Static entry points that forward a click to its handler, plus two shortcuts that move through
 * the stored history by a step of -1 or +1.
 */
package unnamed;

/** Hands a click to its handler. */
public final class ClickDispatcher {
    private ClickDispatcher() {
    }

    /** Calls onClick with its argument (the store the click acts on). */
    public static void dispatch(CallbackConsumer onClick, Object argument) {
        // The handler's return value is discarded.
        onClick.invoke(argument);
    }

    /** The remote back command: steps one entry back in the stored history and loads it. */
    public static void onMainClick(CallbackConsumer onNavigate, SystemSettingsStore store) {
        // HistoryStepLambda looks up the entry at this offset and hands it to onNavigate to load.
        HistoryStepLambda.step(store, onNavigate, -1);
    }

    /** The remote forward command: steps one entry forward in the stored history and loads it. */
    public static void onAltClick(CallbackConsumer onNavigate, SystemSettingsStore store) {
        HistoryStepLambda.step(store, onNavigate, 1);
    }
}
