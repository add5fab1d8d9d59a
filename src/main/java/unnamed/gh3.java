package unnamed;

/**
 * A providable composition local under its short name (see CompositionLocalKey): c gives the
 * holder for a provided value, keeping the previous one when it holds the same.
 */
public abstract class gh3 extends ProvidableLocal {
    public abstract ValueHolderAlias updatedStateOf(ProvidedEntry provided, ValueHolderAlias previous);

    public final ValueHolderAlias c(gl provided, ValueHolderAlias previous) {
        return updatedStateOf((ProvidedEntry) provided, previous);
    }
}
