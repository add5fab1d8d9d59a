/*
 * Gives each thread its own java.util.Random, made on that thread's first impl() call, so threads
 * never share one generator's state.
 */
package unnamed;

/** A random source with one java.util.Random per thread, for platforms before API 34. */
public final class LegacyRandom extends RandomSource {
    private final ThreadLocal<java.util.Random> random = ThreadLocal.withInitial(java.util.Random::new);

    @Override
    protected java.util.Random impl() {
        return random.get();
    }
}
