/*
 * Declares the single operation that turns a value into a provided entry for this local.
 */
package unnamed;

/** A composition local that can be provided (ProvidableCompositionLocal; see CompositionLocalKey). */
public abstract class ProvidableLocal implements LocalKey, CompositionLocal {
    public abstract ProvidedEntry provides(Object value);
}
