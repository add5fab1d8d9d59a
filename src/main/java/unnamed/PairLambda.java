/*
 * Restartable composable block chosen by kind; the stored changed flags belong to the original
 * call, while invoke receives fresh flags on each run.
 */
package unnamed;

/**
 * Composable blocks of UiHelpers taking the composer and the changed flags. Kind 21 restarts
 * AuthGate; kind 23 is the web content SettingsRoot hands to the navigation host: the kiosk web
 * view screen.
 */
public final class PairLambda implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object first;
    public final Object second;

    public PairLambda(byte kind, int changed, Object first, Object second) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    public PairLambda(Object first, Object second, byte kind) {
        this(kind, 0, first, second);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        // The flags arrive boxed, so they are unboxed through Number; only the non-21 branch uses
        // them.
        int flags = ((Number) changedFlags).intValue();
        switch (kind) {
            case 21:
                // This branch reuses the stored flags with bit 0 set, through
                // Bits.updateChangedFlags, rather than the ones just passed in.
                UiHelpers.AuthGate((ComposableBlock) first, (ComposableBlock) second, (UiComposer) composer,
                        Bits.updateChangedFlags(changed | 1));
                break;
            // Every kind other than 21, not only 23, reaches the web view screen.
            default:
                // first is the app information SettingsRoot remembers; the screen reads what it
                // needs from its own stores.
                WebviewScreen.Content((NavController) (Object) second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
