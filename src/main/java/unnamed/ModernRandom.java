/*
 * ThreadLocalRandom.current() is fetched on every call, so each calling thread uses its own
 * generator.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/** A random source over ThreadLocalRandom (API 34 and later, and plain JVMs). */
public final class ModernRandom extends RandomSource {
    @Override
    protected java.util.Random impl() {
        return ThreadLocalRandom.current();
    }
}
