/*
 * Wraps an int array as an IntList whose equality, hash code and string form follow the array
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableIntList implements IntList {
    public final int[] values;
    
    public ImmutableIntList(final int... values) {
        this.values = values;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntList)) {
            return false;
        }
        // Two ImmutableIntLists compare with Arrays.equals. Any other IntList is compared by size
        // first and then element by element through get.
        final boolean b = o instanceof ImmutableIntList;
        final int[] values = this.values;
        if (b) {
            return Arrays.equals(values, ((ImmutableIntList)o).values);
        }
        final IntList list = (IntList)o;
        if (values.length != list.size()) {
            return false;
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] != list.get(i)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final int get(final int n) {
        final int[] values = this.values;
        // The index is checked against the array length through Keys.checkElementIndex before the
        // array is read.
        Keys.checkElementIndex(n, values.length);
        return values[n];
    }
    
    @Override
    public final int hashCode() {
        // Equal contents give equal hashes, so [1, 2] built twice yields the same value.
        return Arrays.hashCode(this.values);
    }
    
    @Override
    public final int size() {
        return this.values.length;
    }
    
    @Override
    public final String toString() {
        return Arrays.toString(this.values);
    }
}
