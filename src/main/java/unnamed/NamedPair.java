package unnamed;

import java.io.Serializable;

/** A pair of values (Kotlin's Pair). */
public final class NamedPair implements Serializable {
    public final Object first;
    public final Object second;

    public NamedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedPair)) {
            return false;
        }
        NamedPair pair = (NamedPair) other;
        return java.util.Objects.equals(first, pair.first) && java.util.Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(first) * 31 + java.util.Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
