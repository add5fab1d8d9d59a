/*
 * Holds one composition-local key whose default value comes from a DefaultValueFactory variant.
 */
package unnamed;

public abstract class ConfigDefaults {
    public static final CompositionLocalKey DEFAULT;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 4);
        DEFAULT = new CompositionLocalKey(factory, (byte) 0);
    }
}
