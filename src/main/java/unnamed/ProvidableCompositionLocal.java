/*
 * Gives a short-named entry point that forwards to updatedStateOf. Subclasses decide whether the
 * previous holder can be kept.
 */
package unnamed;

/**
 * A providable composition local (see CompositionLocalKey): c gives the
 * holder for a provided value, keeping the previous one when it holds the same.
 */
public abstract class ProvidableCompositionLocal extends ProvidableLocal {
    public abstract ValueHolderAlias updatedStateOf(ProvidedEntry provided, ValueHolderAlias previous);

    /**
     * The provided value must actually be a ProvidedEntry; otherwise the cast throws.
     */
    public final ValueHolderAlias c(gl provided, ValueHolderAlias previous) {
        return updatedStateOf((ProvidedEntry) provided, previous);
    }
}
