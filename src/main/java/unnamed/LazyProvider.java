/*
 * Caches a delegate provider's value after the first get, using double-checked locking over
 * volatile fields. asLazy returns any existing Lazy unchanged, and wrap returns any existing
 * LazyProvider unchanged, so neither double-wraps.
 */
package unnamed;

import java.util.Objects;

public final class LazyProvider implements ValueProvider, dagger.Lazy {
    /**
     * This private sentinel means "not computed yet". Because it is distinct from every real
     * value, a null result can be cached too.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile ValueProvider delegate;
    public volatile Object instance;

    public static dagger.Lazy asLazy(ValueProvider provider) {
        if (provider instanceof dagger.Lazy) {
            return (dagger.Lazy) provider;
        } else {
            return new LazyProvider(Objects.requireNonNull(provider));
        }
    }

    public static ValueProvider wrap(ValueProvider provider) {
        Objects.requireNonNull(provider);
        if (provider instanceof LazyProvider) {
            return provider;
        } else {
            return new LazyProvider(provider);
        }
    }

    @Override
    public final Object get() {
        Object result;
        // On the fast path, one volatile read returns an already cached value without taking the
        // lock.
        Object sentinel = this.instance;
        Object unique = UNINITIALIZED;
        if (sentinel == unique) {
            synchronized (this) {
                result = this.instance;
                if (result == unique) {
                    ValueProvider current = this.delegate;
                    result = current.get();
                    // The delegate's get may call back into this provider. If that inner call
                    // already stored a value, the outer result must be that same instance, or the
                    // cycle is reported.
                    Object prev = this.instance;
                    if (prev != unique && prev != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + prev + " & " + result + ". This is likely due to a circular dependency.");
                    } else {
                        this.instance = result;
                        // After caching, the delegate is never read again, so clearing it lets it
                        // be collected.
                        this.delegate = null;
                    }
                }
            }
            return result;
        } else {
            return sentinel;
        }
    }

    public LazyProvider(ValueProvider delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }
}
