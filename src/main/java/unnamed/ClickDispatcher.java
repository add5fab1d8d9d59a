package unnamed;

/** Hands a click to its handler. */
public final class ClickDispatcher {
    private ClickDispatcher() {
    }

    /** Calls onClick with its argument (the store the click acts on). */
    public static void dispatch(CallbackConsumer onClick, Object argument) {
        onClick.invoke(argument);
    }
}
