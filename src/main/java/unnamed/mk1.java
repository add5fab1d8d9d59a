package unnamed;

import io.netty.util.IllegalReferenceCountException;

/** Netty's IllegalReferenceCountException as the flattened PEM value throws it. */
public class mk1 extends IllegalReferenceCountException {
    public mk1(int refCnt) {
        super(refCnt);
    }
}
