/*
 * Wraps one Dependency given at construction; get returns that same instance every time, typed as
 * Object.
 */
package unnamed;

/** Provides one dependency (a Provider over a held instance). */
public final class DependencyProvider {
    private final Dependency dependency;

    public DependencyProvider(Dependency dependency) {
        this.dependency = dependency;
    }

    public Object get() {
        return dependency;
    }
}
