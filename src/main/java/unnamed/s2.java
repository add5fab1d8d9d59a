/*
 * Adds self-typed retain and touch calls. retain_4 returns super.retain() cast to s2. Both touch_4
 * and Netty's touch(hint) route to the abstract touch_3, which subclasses implement once.
 */
package unnamed;

import io.netty.util.AbstractReferenceCounted;
import io.netty.util.ReferenceCounted;

/** Netty's AbstractReferenceCounted as the flattened PEM value (SensitiveBuffer) calls it: retain_4 is retain(), touch_4 and touch_3 are touch() and touch(hint). */
public abstract class s2 extends AbstractReferenceCounted {
    public s2 retain_4() {
        return (s2) super.retain();
    }

    public s2 touch_4() {
        // The no-argument form passes a null hint.
        return touch_3(null);
    }

    public abstract s2 touch_3(Object hint);

    @Override
    public ReferenceCounted touch(Object hint) {
        return touch_3(hint);
    }
}
