package unnamed;

/**
 * The composition-local map under its short name (see CompositionScope): b puts a value
 * holder for a local, i is the empty map.
 */
public abstract class ka3 {
    public static final CompositionScope i = new CompositionScope(new java.util.HashMap<>());

    public abstract boolean containsKey(Object local);

    public abstract CompositionScope with(Object local, ResultConverter holder);

    public final ka3 b(Object local, ValueHolderAlias holder) {
        return with(local, holder);
    }
}
