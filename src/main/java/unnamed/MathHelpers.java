/*
 * Forwards directly to MathUtil.safeFindNextPositivePowerOfTwo and returns its result unchanged;
 * for example, 5 gives 8.
 */
package unnamed;

import io.netty.util.internal.MathUtil;

/** Netty's MathUtil under the name the chunk controllers call it by. */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static int safeFindNextPositivePowerOfTwo(int value) {
        return MathUtil.safeFindNextPositivePowerOfTwo(value);
    }
}
