/*
 * Adapts a LambdaContinuation to EffectFunction: the constructor builds it from holder, key,
 * registryHolder and kind, and each invoke passes the scope to its emit and returns what that
 * gives.
 */
package unnamed;

/**
 * The DisposableEffect body a saveable-state holder builds for one key: LambdaContinuation's
 * kind 28 (which registers the key and undoes it on dispose) under the name the holder uses.
 */
public final class HolderEffect implements EffectFunction {
    private final LambdaContinuation body;

    public HolderEffect(BundleStateHolder holder, Object key, RegistryHolder registryHolder, byte kind) {
        this.body = new LambdaContinuation(holder, key, registryHolder, kind);
    }

    @Override
    public Object invoke(Object scope) {
        return body.emit(scope);
    }
}
