/*
 * Static argument checks that hand a value back after passing it to Netty's
 * ObjectUtil.checkNotNull.
 */
package unnamed;

import io.netty.util.internal.ObjectUtil;

/** Argument null checks (Netty's ObjectUtil). */
public class NullChecks {
    /**
     * Package-private so that alias classes in this package can extend it while outside code
     * cannot create one.
     */
    NullChecks() {
    }

    public static <T> T checkNotNull(T value, String name) {
        // Returns the same reference when it is non-null; a null makes Netty throw
        // NullPointerException naming the argument.
        return ObjectUtil.checkNotNull(value, name);
    }
}
