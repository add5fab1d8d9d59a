/*
 * A persistent map in which nodes share nothing mutable. Every change copies the whole backing
 * HashMap, so put and remove cost time in proportion to the map's size, while get and containsKey
 * are plain lookups.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The root of a persistent hash map (the immutable collections' TrieNode). Nodes are never
 * changed: put and remove return a new node, or this one when nothing changed, or null for an
 * empty result. The hash and shift arguments of the trie's interface are accepted; the entries
 * live in one map copied on write.
 */
public final class HashTrieNode {
    /**
     * The shared empty starting node. remove never returns it: removing the last key gives null
     * instead.
     */
    static final HashTrieNode EMPTY = new HashTrieNode(new HashMap<>());

    private final Map<Object, Object> entries;

    private HashTrieNode(Map<Object, Object> entries) {
        this.entries = entries;
    }

    public int size() {
        return entries.size();
    }

    public boolean containsKey(int hash, Object key, int shift) {
        // hash and shift are ignored; lookups rely on the key's own hashCode and equals through
        // the HashMap.
        return entries.containsKey(key);
    }

    public Object get(int hash, Object key, int shift) {
        return entries.get(key);
    }

    public HashTrieNode put(int hash, Object key, Object value, int shift) {
        // An unchanged mapping returns this same node, so callers can detect a no-op by reference.
        // A key already mapped to null and put again with null also counts as unchanged.
        if (entries.containsKey(key) && Objects.equals(entries.get(key), value)) {
            return this;
        }
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.put(key, value);
        return new HashTrieNode(copy);
    }

    public HashTrieNode remove(int hash, Object key, int shift) {
        if (!entries.containsKey(key)) {
            return this;
        }
        // Removing the only key gives null, not an empty node, so callers have to treat null as
        // the empty result.
        if (entries.size() == 1) {
            return null;
        }
        // Copies before removing, so this node, which other versions may still hold, keeps its
        // entries.
        Map<Object, Object> copy = new HashMap<>(entries);
        copy.remove(key);
        return new HashTrieNode(copy);
    }
}
