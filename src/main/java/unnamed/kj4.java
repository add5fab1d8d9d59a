/*
 * Pairs the starter a with an atomic slot b that stays empty until a session is stored. The
 * AtomicReference lets b be swapped or compared without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A drawing setup (short name): a its drawer, b the active drawing (TextInputSession) once started. */
public class kj4 {
    public final TextInputStarter a;
    public final AtomicReference<Object> b = new AtomicReference<>();

    public kj4(TextInputStarter drawer) {
        this.a = drawer;
    }
}
