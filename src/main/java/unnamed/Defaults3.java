/*
 * Holds the default task dispatcher as a static, assigned once at class initialisation.
 */
package unnamed;

public abstract class Defaults3 {
    public static final TaskDispatcher DEFAULT;
    static {
        final DispatcherConfig default_MODE = DefaultsHolder.DEFAULT_MODE;
        DEFAULT = DefaultDispatcher.INSTANCE;
    }
}
