/*
 * Holds two independent public ints. toString prints only element, so value never appears in it.
 */
package unnamed;

import java.io.Serializable;

/** A mutable int cell that a lambda captures (Kotlin's Ref.IntRef). */
public final class IntRef implements Serializable {
    public int element;
    /** The slot the slider layout writes and its placement reads (a separate int from element). */
    public int value;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
