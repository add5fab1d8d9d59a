/*
 * Publishes AnchorProvider.DEFAULT as defaultProvider at class load, after an arity-3 function
 * cast check.
 */
package unnamed;

public abstract class ProviderDefaults {
    public static final AnchorAnimatable defaultProvider;

    static {
        AnchorProvider anchorProvider = AnchorProvider.DEFAULT;
        ListFactory.beforeCheckcastToFunctionOfArity(3, anchorProvider);
        defaultProvider = anchorProvider;
    }
}
