/*
 * Composes one list row's text: a choice row's label or a plain string.
 */
package unnamed;

/** A list row's content (Card's content): kind 0 shows a choice row's label, kind 1 a file's name. */
public final class ItemRowContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final Object item;
    public final int index;
    public final byte kind;

    public ItemRowContent(Object item, int index, byte kind) {
        this.item = item;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // Kind 0 needs an ItemModel and any other kind a String; a mismatched item throws
            // ClassCastException.
            String text = kind == 0 ? ((ItemModel) item).label : (String) item;
            // Only the text and the composer are given; every other parameter is left at its
            // default value.
            TextUi.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
