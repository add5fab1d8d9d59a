/*
 * Holds the provider implementation in a public final field and adds nothing to it.
 */
package unnamed;

/** ViewModelProvider: the public face over its implementation. */
public final class ViewModelProviderWrapper {
    public final ProviderImpl impl;

    public ViewModelProviderWrapper(ProviderImpl impl) {
        this.impl = impl;
    }
}
