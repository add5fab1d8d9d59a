/*
 * One static helper that releases a reference-counted object only while its count is still
 * positive.
 */
package unnamed;

import io.netty.util.ReferenceCountUtil;
import io.netty.util.ReferenceCounted;

/** Netty's OpenSsl.releaseIfNeeded, which the OpenSSL engine's and context's finalizers call. */
public class LeakHelper {
    /** Releases counted if it still holds a reference (a finalizer's last chance to free native memory). */
    public static void releaseIfNeeded(ReferenceCounted counted) {
        if (counted.refCnt() > 0) {
            // Netty's safeRelease logs a failed release instead of throwing, so a finalizer that
            // calls this does not fail.
            ReferenceCountUtil.safeRelease(counted);
        }
    }
}
