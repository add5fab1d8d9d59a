/*
 * Holds one composition local key whose default factory returns null, so a read with no provider
 * yields null. The class cannot be instantiated from outside.
 */
package unnamed;

/** The composition local of the ScopeInfo in force; null where none is provided. */
public final class ScopeInfoKeys {
    public static final CompositionLocalKey KEY = new CompositionLocalKey(new Action() {
        @Override
        public Object invoke() {
            return null;
        }
    }, (byte) 1);

    private ScopeInfoKeys() {
    }
}
