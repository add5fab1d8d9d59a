/*
 * Keeps the navigator and factory given at construction, and passes the navigator and path to
 * BaseHolder. snapshot narrows the superclass result to IdentifierImpl, while copy builds a fresh
 * IdentifierImpl from the navigator and factory alone, without the path.
 */
package unnamed;

public final class FactoryHolder extends BaseHolder {
    public final ComposeScreenNavigator source;
    public final ComposableLambda factory;

    public FactoryHolder(ComposeScreenNavigator factorySource, String path, ComposableLambda factory) {
        super(factorySource, path);
        this.source = factorySource;
        this.factory = factory;
    }

    @Override
    public final Identifier snapshot() {
        // Throws ClassCastException if the superclass returns any other Identifier type.
        return (IdentifierImpl)super.snapshot();
    }

    @Override
    public final Identifier copy() {
        return new IdentifierImpl(this.source, this.factory);
    }
}
