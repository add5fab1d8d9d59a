/*
 * Exposes provides under the short name a.
 */
package unnamed;

/** A providable composition local; a(value) makes the value it provides. */
public class ProvidableCompositionLocalKey extends CompositionLocalKey {
    public ProvidableCompositionLocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }

    public gl a(Object value) {
        return provides(value);
    }
}
