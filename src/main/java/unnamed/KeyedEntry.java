/*
 * Adds a key to the base entry, so the key takes part in hashing and comparison.
 */
package unnamed;

import java.util.Objects;

public abstract class KeyedEntry extends EntryBase {
    public final EntryKey key;

    public KeyedEntry(EntryKey key, EntryOwner owner, EntryKind kind) {
        super(owner, kind);
        this.key = key;
    }

    @Override
    public final int computeHash() {
        // Key hash plus 31 times the base hash: a base hash of 2 and a key hash of 5 give 67.
        return this.key.hashCode() + (super.computeHash() * 31);
    }

    public final boolean sameAs(KeyedEntry other) {
        // Value is compared null-safely; kind and key must be non-null.
        return ((EntryKind) this.kind).equals((EntryKind) other.kind) && Objects.equals(this.value, other.value) && this.key.equals(other.key);
    }
}
