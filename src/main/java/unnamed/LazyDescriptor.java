/*
 * Adds nothing to LazyDelegatingDescriptor; its constructor hands the provider straight to the
 * superclass.
 */
package unnamed;

/** Another name for LazyDelegatingDescriptor: the descriptor is built by its provider on first use. */
public final class LazyDescriptor extends LazyDelegatingDescriptor {
    public LazyDescriptor(Action provider) {
        super(provider);
    }
}
