/*
 * Chooses the ErrorHandler screen to rerun by the kind given at construction; composer must be a
 * UiComposer, and the second argument is not read.
 */
package unnamed;

/** Restart blocks of ErrorHandler's screens; kind 12: the MQTT log, 27: the local files. */
public final class ScreenRestartLambdas implements Function2<Object, Object, Object> {
    private final ScreenNavigator navigator;
    private final int flags;
    private final int kind;

    public ScreenRestartLambdas(ScreenNavigator navigator, int flags, int kind) {
        this.navigator = navigator;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (kind) {
            case 12:
                // Bit 0 is set on the stored flags on every rerun, e.g. 6 becomes 7.
                ErrorHandler.logListScreen(navigator, (UiComposer) composer, flags | 1);
                break;
            case 27:
                ErrorHandler.fileListScreen(navigator, (UiComposer) composer, flags | 1);
                break;
            default:
                // Any kind other than 12 or 27 fails only here, when the block runs, not at
                // construction.
                throw new IllegalStateException("ScreenRestartLambdas kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
