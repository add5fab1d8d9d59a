/*
 * NULL is a single instance of a private anonymous class, compared by identity; its toString
 * prints <NULL> so it reads clearly when printed.
 */
package unnamed;

/** The value a state flow stores in place of null (kotlinx's NULL symbol). */
public final class StateMarkers {
    public static final Object NULL = new Object() {
        @Override
        public String toString() {
            return "<NULL>";
        }
    };

    private StateMarkers() {
    }
}
