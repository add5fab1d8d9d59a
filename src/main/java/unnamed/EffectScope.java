/*
 * DisposableEffectImpl always passes INSTANCE as the body's receiver, while the protected
 * constructor still allows subclasses.
 */
package unnamed;

/** The receiver of a DisposableEffect body (DisposableEffectScope); the body returns its disposer. */
public class EffectScope implements DisposableScope {
    public static final EffectScope INSTANCE = new EffectScope();

    protected EffectScope() {
    }
}
