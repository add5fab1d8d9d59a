/*
 * Holds one ComposableBlock, built once at class initialization and shared as DEFAULT_OPTIONS.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final ComposableBlock DEFAULT_OPTIONS;

    static {
        DEFAULT_OPTIONS = new ComposableBlock(127448943, DefaultContent.INSTANCE, false);
    }
}
