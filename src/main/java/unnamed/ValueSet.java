/*
 * Mutable holder of a key, a value and a list of entries. equals and hashCode compare all three
 * fields with null-safe Objects helpers, so changing a field while the object sits in a hash
 * collection changes its hash.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueSet {
    public String key;
    public String value;
    public List entries;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueSet)) return false;
        ValueSet valueSet = (ValueSet) obj;
        return Objects.equals(key, valueSet.key) &&
               Objects.equals(value, valueSet.value) &&
               Objects.equals(entries, valueSet.entries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value, entries);
    }

}
