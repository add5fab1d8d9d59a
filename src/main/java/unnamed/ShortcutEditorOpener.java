/*
 * Effect body that turns a pending tap flag into an open recorder.
 */
package unnamed;

/**
 * A LaunchedEffect block keyed on the field's tap flag: a tap opens the key recorder (editorOpen)
 * and resets the flag for the next tap.
 */
public final class ShortcutEditorOpener implements Function2<Object, Object, Object> {
    private final MutableStateAlias active;
    private final MutableStateAlias editorOpen;

    public ShortcutEditorOpener(MutableStateAlias active, MutableStateAlias editorOpen, Object continuation, byte kind) {
        this.active = active;
        this.editorOpen = editorOpen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Does nothing when the flag is false. Otherwise it opens the recorder first and then
        // clears the flag, so the next true value counts as a new tap; it returns Unit without
        // suspending.
        if (Boolean.TRUE.equals(active.getValue())) {
            editorOpen.setValue(Boolean.TRUE);
            active.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
