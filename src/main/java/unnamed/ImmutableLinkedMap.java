/*
 * Pairs a trie root with its entry count. get and put hash the key (null as 0) and start at trie
 * depth 0, and put returns a map instead of changing this one.
 */
package unnamed;

/**
 * A persistent map over a HashTrieNode (PersistentHashMap); the insertion-ordered map keeps a
 * LinkEntry per key as its value.
 */
public final class ImmutableLinkedMap {
    public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap(HashTrieNode.EMPTY, 0);

    public final HashTrieNode root;
    public final int size;

    public ImmutableLinkedMap(HashTrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.get(key != null ? key.hashCode() : 0, key, 0);
    }

    public ImmutableLinkedMap put(Object key, Object value) {
        HashTrieNode next = root.put(key != null ? key.hashCode() : 0, key, value, 0);
        // An unchanged root means nothing changed, so this map is reused.
        return next == root ? this : new ImmutableLinkedMap(next, next.size());
    }
}
