/*
 * A composable slot that draws one box under the field's content when the composer says to run,
 * and otherwise skips to the group end. It keeps the enabled and error flags, interaction source,
 * colours, shape and kind exactly as given at construction.
 */
package unnamed;

/**
 * The outlined text field's container (OutlinedTextFieldDefaults.Container) as the decoration's
 * container slot, kind 0: one box under the field's content; its border and background, drawn
 * from the state, colours and shape it keeps, are the renderer's.
 */
public final class ContentLayoutSlot implements Function2 {
    public final boolean enabled;
    public final boolean isError;
    public final Interpolator interactionSource;
    public final TypographySpec colors;
    public final InsetSpec shape;
    public final byte kind;

    public ContentLayoutSlot(boolean enabled, boolean isError, Interpolator interactionSource, TypographySpec colors, InsetSpec shape,
            byte kind) {
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Flags 2 give (0, false) and flags 1 give (1, true). When the composer declines,
        // skipToGroupEnd keeps the box composed earlier in place.
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            BoxUi.box(ModifierRoot.INSTANCE, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
