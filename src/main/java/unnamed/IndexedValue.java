/*
 * An immutable index and value pair with value equality.
 */
package unnamed;

/** An element with its index (Kotlin's IndexedValue). */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both the index and the value match; the value is compared null-safely
        // through Objects.equals.
        return other instanceof IndexedValue o && o.index == index && java.util.Objects.equals(o.value, value);
    }

    @Override
    public int hashCode() {
        // A null value hashes as 0, so (2, null) gives 62.
        return 31 * index + java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // For example, "IndexedValue(index=2, value=a)".
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
