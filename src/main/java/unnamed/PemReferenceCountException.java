/*
 * Passes the offending reference count straight to the Netty exception constructor.
 */
package unnamed;

import io.netty.util.IllegalReferenceCountException;

/** Netty's IllegalReferenceCountException as the flattened PEM value throws it. */
public class PemReferenceCountException extends IllegalReferenceCountException {
    public PemReferenceCountException(int refCnt) {
        super(refCnt);
    }
}
