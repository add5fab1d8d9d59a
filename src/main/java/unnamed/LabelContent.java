/*
 * Draws the placeholder slot as a composable that takes the Composer and its changed flags. The
 * body runs only when composer.shouldExecute agrees; otherwise the group is skipped to its end. A
 * read-only field draws nothing, and every call returns Unit.
 */
package unnamed;

/**
 * The search field's placeholder slot (kind 0): the setting's description as the field's hint
 * text. A read-only field shows no hint, its value being the content.
 */
public final class LabelContent implements Function2 {
    public final boolean readOnly;
    public final String description;
    public final byte kind;

    public LabelContent(boolean readOnly, String description, byte kind) {
        this.readOnly = readOnly;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int changed = (Integer) arg1;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (!readOnly) {
                // Only the description and the composer carry values here; the other arguments are
                // zeros, nulls and false.
                TextContent.render(description, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
