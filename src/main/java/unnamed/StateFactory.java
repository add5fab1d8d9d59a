package unnamed;

/** mutableStateOf under another name. */
public class StateFactory implements Action {
    /** As a remembered initializer: kind 15 makes a list's scroll position at its start (see DefaultsHolder2). */
    public final byte kind;

    public StateFactory() {
        this((byte) 0);
    }

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 15) {
            return new IntPair(0, 0);
        }
        throw new IllegalStateException("StateFactory kind " + kind + " has no initializer");
    }

    public static SnapshotState mutableStateOf(Object value) {
        return new SnapshotState(value, StatePolicy.STRUCTURAL);
    }

    /**
     * A number settings row: a text row whose field keeps digits and a leading minus; a number
     * inside min..max (each bound optional) is saved through onChange, other text is not. label
     * is the unit shown with the value; keyboard is the field's KeyboardOptions (or null).
     */
    public static void intPreference(String title, String summary, String label, int value, String key, boolean restricted,
            Integer min, Integer max, Object modifier, CallbackConsumer onChange, Object keyboard, ComposeContext composer,
            int changed, int changed1, int defaults) {
        CallbackConsumer keepDigits = new CallbackConsumer() {
            @Override
            public Object invoke(Object text) {
                StringBuilder kept = new StringBuilder();
                String s = String.valueOf(text);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (Character.isDigit(c) || (c == '-' && kept.length() == 0)) {
                        kept.append(c);
                    }
                }
                return kept.toString();
            }
        };
        CallbackConsumer save = new CallbackConsumer() {
            @Override
            public Object invoke(Object text) {
                Integer number = ib4.c0(String.valueOf(text));
                if (number != null && (min == null || number >= min) && (max == null || number <= max)) {
                    onChange.invoke(number);
                }
                return Unit.INSTANCE;
            }
        };
        TextSettings.textFieldSetting(title, summary, label, Integer.toString(value), false, modifier, key, restricted, null,
                keepDigits, null, save, null, false, null, null, null, keyboard, composer, changed, changed1, defaults);
    }

    /** A settings screen's title bar with its back arrow (see ScreenParts.screenTitleBar). */
    public static void topBar(Object navigator, String title, boolean hideBack, Object modifier, Object navigationIcon,
            Object actions, ComposeContext composer, int changed, int defaults) {
        ScreenParts.screenTitleBar((AppNavController) navigator, title, hideBack, modifier, navigationIcon, actions,
                (UiComposer) composer, changed, defaults);
    }

    /** A settings screen's navigation footer (see ScreenParts.navigationFooter). */
    public static void bottomBar(Object navigator, ComposeContext composer, int changed) {
        ScreenParts.navigationFooter((AppNavController) navigator, (UiComposer) composer, changed);
    }
}
