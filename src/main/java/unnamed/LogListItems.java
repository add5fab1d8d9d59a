/*
 * Invoke runs the inner text field it is given with the same composer and a changed mask of 0, and
 * adds nothing around it.
 */
package unnamed;

/** The log search field's decoration: the inner text field itself; hint and icons are the renderer's (kind 0). */
public final class LogListItems implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    private final LogList entries;
    private final StateBox query;
    private final int kind;

    public LogListItems(LogList entries, StateBox query, int kind) {
        this.entries = entries;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        ((kotlin.jvm.functions.Function2<Object, Object, Object>) innerTextField).invoke(composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
