/*
 * Exposes System.currentTimeMillis as a shared Action: each invoke reads the clock anew and
 * returns the value boxed as a Long, and DEFAULT is the very same object.
 */
package unnamed;

/** The wall clock as a function of no arguments: INSTANCE gives the current time in milliseconds. */
public final class Clocks {
    public static final Action INSTANCE = new Action() {
        @Override
        public Object invoke() {
            return System.currentTimeMillis();
        }
    };

    /** The same clock under the name the biometric prompt reads. */
    public static final Action DEFAULT = INSTANCE;

    private Clocks() {
    }
}
