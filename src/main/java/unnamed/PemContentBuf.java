/*
 * touch_5 discards the return value of touch and hands back this, so callers keep the
 * PemContentBuf type.
 */
package unnamed;

import io.netty.buffer.ByteBuf;

/** Netty's ByteBuf as the flattened PEM value (SensitiveBuffer) holds it: touch_5 is touch(hint). */
public abstract class PemContentBuf extends ByteBuf {
    public PemContentBuf touch_5(Object hint) {
        touch(hint);
        return this;
    }
}
