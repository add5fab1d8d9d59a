package unnamed;

import java.io.Serializable;

/** A mutable int cell that a lambda captures (Kotlin's Ref.IntRef). */
public final class IntRef implements Serializable {
    public int element;

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
