/*
 * Decorates a text setting's field by drawing only the inner field. The editing callback, the
 * keyboard and the multi-line flag are held as fields.
 */
package unnamed;

/**
 * A text setting's field decoration: the inner field itself (its transformation while editing,
 * keyboard and multi-line option are kept for the renderer).
 */
public final class ValueFieldDecor implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final kotlin.jvm.functions.Function1<?, ?> onEditing;
    public final KeyboardConfig keyboard;
    public final boolean multiLine;

    public ValueFieldDecor(kotlin.jvm.functions.Function1<?, ?> onEditing, KeyboardConfig keyboard, boolean multiLine) {
        this.onEditing = onEditing;
        this.keyboard = keyboard;
        this.multiLine = multiLine;
    }

    /**
     * Draws nothing of its own: it calls innerTextField with the composer and 0, never with
     * changed, and then returns Unit.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) innerTextField).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
