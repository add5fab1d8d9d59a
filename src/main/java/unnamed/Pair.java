/*
 * Serializable pair of two nullable values held in final fields, with value-based equals and
 * hashCode and a "(first, second)" string form.
 */
package unnamed;

import java.io.Serializable;

public class Pair implements Serializable
{
    public final Object first;
    public final Object second;
    
    public Pair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pair)) {
            return false;
        }
        final Pair pair = (Pair)o;
        final Object first = this.first;
        final Object first2 = pair.first;
        final boolean b = false;
        // Equal only when both components match under Equality.areEqual. The instanceof test lets
        // a subclass instance match as well.
        if (!Equality.areEqual(first, first2)) {
            return false;
        }
        final boolean b2 = b;
        if (Equality.areEqual(this.second, pair.second)) {
            return true;
        }
        return b2;
    }
    
    @Override
    public final int hashCode() {
        final Object first = this.first;
        int hashCode = 0;
        int hashCode2;
        if (first == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = first.hashCode();
        }
        // Computes 31 * hash(first) + hash(second), with null counting as 0. For example, a null
        // first and a second with hash 7 give 7.
        final int n = hashCode2 * 31;
        final Object second = this.second;
        if (second != null) {
            hashCode = second.hashCode();
        }
        return n + hashCode;
    }
    
    @Override
    public final String toString() {
        // Example: first 1 and second "a" print as (1, a).
        return "(" + this.first + ", " + this.second + ')';
    }
}
