/*
 * Exposes Netty's shared GlobalEventExecutor as one constant; the class cannot be instantiated.
 */
package unnamed;

import io.netty.util.concurrent.GlobalEventExecutor;

/** Netty's single global event executor. */
public final class GlobalExecutor {
    public static final GlobalEventExecutor INSTANCE = GlobalEventExecutor.INSTANCE;

    private GlobalExecutor() {
    }
}
