/*
 * Holds one local defined here whose default is null, so readers must cope with no service being
 * provided.
 */
package unnamed;

/** Composition locals text input reads at its node. */
public final class LocalsRegistry {
    /** The platform's text input service; none is provided by default. */
    public static final CompositionLocalKey platformLocal = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    });

    private LocalsRegistry() {
    }
}
