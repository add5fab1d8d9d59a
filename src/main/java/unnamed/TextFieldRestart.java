/*
 * Replays a call to ErrorHandler.textFieldSetting when the composition restarts that row. The
 * constructor captures every argument of the first call, including its three int masks. invoke
 * passes them all back with only the composer taken from the restart. Nothing is recomputed, so
 * the row returns with the same title, value, callbacks and keyboard it had.
 */
package unnamed;

/** The restart block of ErrorHandler.textFieldSetting: composes the row again with the values it resolved. */
public final class TextFieldRestart implements Function2<Object, Object, Object> {
    private final String title;
    private final String description;
    private final String usage;
    private final String value;
    private final boolean multiLine;
    private final ModifierBase modifier;
    private final String key;
    private final boolean locked;
    private final kotlin.jvm.functions.Function1<?, ?> display;
    private final kotlin.jvm.functions.Function1<?, ?> validator;
    private final String validationMessage;
    private final kotlin.jvm.functions.Function1<?, ?> onSave;
    private final Function2<?, ?, ?> onSubmit;
    private final boolean password;
    private final kotlin.jvm.functions.Function1<?, ?> onEditing;
    private final KeyboardConfig keyboard;
    private final String tag;
    private final ComposableContent next;
    /**
     * The three ints are the masks the first call received; they are kept exactly as given.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public TextFieldRestart(String title, String description, String usage, String value, boolean multiLine, ModifierBase modifier,
            String key, boolean locked, kotlin.jvm.functions.Function1<?, ?> display, kotlin.jvm.functions.Function1<?, ?> validator,
            String validationMessage, kotlin.jvm.functions.Function1<?, ?> onSave, Function2<?, ?, ?> onSubmit, boolean password,
            kotlin.jvm.functions.Function1<?, ?> onEditing, KeyboardConfig keyboard, String tag, ComposableContent next,
            int changed, int changed1, int defaults) {
        this.title = title;
        this.description = description;
        this.usage = usage;
        this.value = value;
        this.multiLine = multiLine;
        this.modifier = modifier;
        this.key = key;
        this.locked = locked;
        this.display = display;
        this.validator = validator;
        this.validationMessage = validationMessage;
        this.onSave = onSave;
        this.onSubmit = onSubmit;
        this.password = password;
        this.onEditing = onEditing;
        this.keyboard = keyboard;
        this.tag = tag;
        this.next = next;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The first mask is passed with its lowest bit set on every replay, while changed1 and
        // defaults are passed unchanged.
        ErrorHandler.textFieldSetting(title, description, usage, value, multiLine, modifier, key, locked, display, validator,
                validationMessage, onSave, onSubmit, password, onEditing, keyboard, tag, next, (UiComposer) composer,
                changed | 1, changed1, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
