/*
 * An immutable IntList holding exactly one int.
 */
package unnamed;

public final class SingletonIntList implements IntList {
    public final int value;

    public SingletonIntList(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntList)) {
            return false;
        }
        IntList other = (IntList) obj;
        // Equal to any IntList implementation whose single element matches, so the other list's
        // class does not matter.
        return other.size() == 1 && this.value == other.get(0);
    }

    @Override
    public final int get(int i) {
        // Only index 0 passes the check against size 1.
        Keys.checkElementIndex(i, 1);
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Value 5 gives a hash of 36.
        return 31 + this.value;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        // Writes the value between square brackets.
        return NodeSetter.appendAndClose(new StringBuilder("["), this.value, "]");
    }
}
