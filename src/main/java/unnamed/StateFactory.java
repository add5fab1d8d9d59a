/*
 * Combines a remembered-initializer Action chosen by kind with static helpers. mutableStateOf
 * wraps a value in a structurally compared snapshot state. The three settings helpers pass their
 * arguments straight to numberSetting, screenTitleBar and navigationFooter, casting navigator and
 * composer to the types those expect.
 */
package unnamed;

/** mutableStateOf under another name. */
public class StateFactory implements Action {
    /** As a remembered initializer: kind 15 makes a list's scroll position at its start (see DefaultsHolder2). */
    public final byte kind;

    public StateFactory() {
        // The no-argument form is kind 0, which invoke rejects.
        this((byte) 0);
    }

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 15 returns a new IntPair(0, 0) on each call, so every remembered slot gets its own
        // object.
        if (kind == 15) {
            return new IntPair(0, 0);
        }
        // Every other kind throws, so a StateFactory works as an initializer only with kind 15.
        throw new IllegalStateException("StateFactory kind " + kind + " has no initializer");
    }

    public static SnapshotState mutableStateOf(Object value) {
        // With STRUCTURAL, writing a value that is equals-equal to the current one counts as no
        // change.
        return new SnapshotState(value, StatePolicy.STRUCTURAL);
    }

    /** A number settings row (see StateSupport.numberSetting). */
    public static void intPreference(String title, String summary, String label, int value, String key, boolean restricted,
            Integer min, Integer max, Object modifier, CallbackConsumer onChange, Object keyboard, ComposeContext composer,
            int changed, int changed1, int defaults) {
        // StateSupport.INSTANCE goes first as the receiver; the remaining arguments keep their
        // order, including the composer's changed, changed1 and defaults masks.
        EnvironmentUtilsRowsKt.numberSetting(StateSupport.INSTANCE, title, summary, label, value, key, restricted, min, max, modifier,
                onChange, keyboard, composer, changed, changed1, defaults);
    }

    /** A settings screen's title bar with its back arrow (see ScreenParts.screenTitleBar). */
    public static void topBar(Object navigator, String title, boolean hideBack, Object modifier, Object navigationIcon,
            Object actions, ComposeContext composer, int changed, int defaults) {
        // The casts throw ClassCastException if navigator or composer are of other types.
        ScreenParts.screenTitleBar((AppNavController) navigator, title, hideBack, modifier, navigationIcon, actions,
                (UiComposer) composer, changed, defaults);
    }

    /** A settings screen's navigation footer (see ScreenParts.navigationFooter). */
    public static void bottomBar(Object navigator, ComposeContext composer, int changed) {
        ScreenParts.navigationFooter((AppNavController) navigator, (UiComposer) composer, changed);
    }
}
