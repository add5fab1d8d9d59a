/*
 * An attribute map with nothing in it: every lookup, for any key, returns null.
 */
package unnamed;

/** The empty extras (CreationExtras.Empty). */
public final class EmptyAttributes extends AttributeMap {
    public static final EmptyAttributes INSTANCE = new EmptyAttributes();

    private EmptyAttributes() {
    }

    @Override
    public Object get(AttributeKey key) {
        return null;
    }
}
