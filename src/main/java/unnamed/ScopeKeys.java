/*
 * Holds one composition local key whose default factory builds a new RippleSettings each time it
 * is invoked.
 */
package unnamed;

/** LocalRippleConfiguration: a ripple configuration by default; null turns ripples off. */
public final class ScopeKeys {
    public static final CompositionLocalKey scopeKey = new CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) RippleSettings::new, (byte) 0);

    private ScopeKeys() {
    }
}
