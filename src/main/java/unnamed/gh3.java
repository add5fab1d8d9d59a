package unnamed;

/**
 * A providable composition local under its short name (see CompositionLocalKey): c gives the
 * holder for a provided value, keeping the previous one when it holds the same.
 */
public abstract class gh3 extends ProvidableLocal {
    public abstract ft4 updatedStateOf(ProvidedEntry provided, ft4 previous);

    public final ft4 c(gl provided, ft4 previous) {
        return updatedStateOf((ProvidedEntry) provided, previous);
    }
}
