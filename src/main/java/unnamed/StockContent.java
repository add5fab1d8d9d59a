/*
 * Composes fixed content chosen by kind alone. Kinds from 20 up emit a Text with an empty string;
 * every lower kind emits an Icon with no image or description. The composer and changed mask come
 * in as untyped arguments, and when the composer says nothing changed the group is skipped.
 */
package unnamed;

/**
 * The fixed contents of icon buttons and text buttons (Compose's singletons of Icons.Default.*
 * and button labels), one per kind. The vector images are the renderer's: an icon is an Icon
 * node; a label is a Text node (its text is not known, so it is left empty).
 */
public final class StockContent implements Function2 {
    /**
     * Icon kinds run from 0 to 11.
     */
    static final byte CLOSE = 0, BACK = 1, EDIT = 2, SETTINGS = 3, REFRESH = 4, INFO = 5, DELETE = 6, ADD = 7, CLEAR = 8,
            COPY = 9, ERROR = 10, PASTE = 11;
    /**
     * Label kinds start at 20; the branch below uses 20 as the cut-off.
     */
    static final byte SAVE_LABEL = 20, CONFIRM_LABEL = 21, REMOVE_LABEL = 22, INFO_LABEL = 23, REGISTER_LABEL = 24,
            UNREGISTER_TITLE = 25;

    public final byte kind;

    public StockContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        ComposeContext composer = (ComposeContext) arg0;
        int changed = (Integer) arg1;
        // The second argument is false only when the low two bits of changed equal 2.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Any kind below 20, including unused values 12 to 19, takes the icon branch.
            if (kind >= SAVE_LABEL) {
                TextUi.text("", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                IconUi.icon(null, null, null, 0L, (UiComposer) composer, 0, 12);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
