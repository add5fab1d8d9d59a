package unnamed;

/**
 * Keeps the source and factory apart from the base holder so copy can build an instance from them.
 */
public final class FactoryHolder extends BaseHolder {
    public final FactorySource source;
    public final ComposableLambda factory;

    public FactoryHolder(FactorySource factorySource, String path, ComposableLambda factory) {
        super(factorySource, path);
        this.source = factorySource;
        this.factory = factory;
    }

    @Override
    public final BaseInstance snapshot() {
        return (FactoryInstance)super.snapshot();
    }

    /**
     * Builds a new instance from the stored source and factory and keeps no other state of the
     * holder.
     */
    @Override
    public final BaseInstance copy() {
        return new FactoryInstance(this.source, this.factory);
    }
}
