package io.netty.buffer;

/** The served PoolThreadCache (final, package-private) as the flattened region caches hand it on. */
public final class g0 {
    final PoolThreadCache cache;

    g0(PoolThreadCache cache) {
        this.cache = cache;
    }
}
