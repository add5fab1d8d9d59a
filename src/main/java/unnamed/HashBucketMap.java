/*
 * Stores items in a power-of-two bucket array where an occupied bucket is either a bare item or a
 * linked chain of nodes whose last next field is a bare item, each node caching the hash of the
 * value it wraps. get, add and remove work on the KeyMapper layout (mode 0); putValue and
 * removeHash work on the TypedDispatcher layout (mode 1), and resize and shrink pick their branch
 * from mode. Inserts that create a node call resize, which first counts the new node in
 * collisions. Every successful removal calls shrink, which first decrements count, so count and
 * collisions stay in step with the table without separate bookkeeping.
 */
package unnamed;

import java.util.Arrays;

/**
 * Hash table whose buckets hold either a single item or a chain of nodes ending in an item.
 * Mode 0 hashes items by the key obtained from a {@link KeyMapper};
 * mode 1 hashes items by the int returned from a {@link TypedDispatcher}.
 * The table doubles when chained entries exceed a quarter of its size
 * and halves when the item count falls below that threshold.
 */
public final class HashBucketMap {

    /**
     * Bucket array; the constructors size it to a power of two so that hash & (length - 1) selects
     * a bucket.
     */
    public Object[] table;
    /**
     * Number of stored items; add and putValue increment it directly, while removals decrement it
     * only inside shrink.
     */
    public int count;
    /**
     * Number of chain nodes currently in the table: raised once per node created, lowered once per
     * node removed or collapsed back into its value.
     */
    public int collisions;
    /**
     * A quarter of the current table length, used by resize as the limit for collisions and by
     * shrink as the limit for count.
     */
    public int threshold;
    /**
     * Held as Object and cast to HashConfig at each use; its keyFunction is cast to KeyMapper or
     * TypedDispatcher depending on the operation.
     */
    public final Object config;
    public final byte mode;

    /**
     * Builds a mode 0 table: e.g. initialCapacity 10 gives numberOfLeadingZeros(9) = 28, so 1 << 4
     * = 16 buckets and threshold 4; initialCapacity 1 gives 1 << 0 = 1 bucket and threshold 0.
     */
    public HashBucketMap(final HashConfig config) {
        this.mode = 0;
        this.config = config;

        final int minSize = config.initialCapacity;

        // smallest power of two not below the configured capacity
        final int initialSize = 1 << (32 - Integer.numberOfLeadingZeros(minSize - 1));
        table = new Object[initialSize];
        threshold = (int) (initialSize * 0.25f);
    }

    public HashBucketMap(final HashConfig config, final byte mode) {
        // Mode is fixed to 1 here; the byte parameter only separates this overload from the mode 0
        // constructor, and sizing follows the same rounding as above.
        this.mode = 1;
        this.config = config;

        final int minSize = config.initialCapacity;

        // smallest power of two not below the configured capacity
        final int initialSize = 1 << (32 - Integer.numberOfLeadingZeros(minSize - 1));
        table = new Object[initialSize];
        threshold = (int) (initialSize * 0.25f);
    }

    /**
     * Called right after a node is created; counts it and, once collisions exceed threshold,
     * doubles the table. Example: 16 buckets with threshold 4 grow on the fifth node to 32 buckets
     * with threshold 8. Tables already at 1 << 30 buckets stop growing but still count the node.
     */
    public void resize() {
        switch (mode) {
            case 0: {
                final HashConfig config = (HashConfig) this.config;
                final KeyMapper keyCount = (KeyMapper) config.keyFunction;
                if (++collisions <= threshold) {
                    return;
                }
                final Object[] oldTable = table;
                if (oldTable.length >= 1 << 30) {
                    return;
                }

                // Doubling adds exactly one mask bit, so an entry from bucket i can only land in
                // bucket i or i + sourceCapacity; this lets each chain be split in a single pass.
                final int sourceCapacity = oldTable.length;
                final int targetCapacity = sourceCapacity << 1;
                final int mask = targetCapacity - 1;
                final Object[] nextTable = new Object[targetCapacity];
                int rehashedCollisions = 0;

                for (int i = 0; i < sourceCapacity; i++) {
                    final Object item = oldTable[i];
                    if (item == null) {
                        continue;
                    }
                    // Chain case: nodes are relinked, not copied, into up to two chains, one per
                    // destination bucket, kept in their original order.
                    if (item.getClass() == HashNode.class) {

                        // pos0 keeps the old index, pos1 is the index with the new high bit set;
                        // targetPos below is always one of the two.
                        final int pos0 = i;
                        final int pos1 = i + sourceCapacity;
                        HashNode tail0 = null;
                        HashNode tail1 = null;
                        // nodes directly before tail0 and tail1 in their chains
                        HashNode beforeTail0 = null;
                        HashNode beforeTail1 = null;

                        HashNode current = (HashNode) item;
                        while (true) {
                            // The cached node hash is reused here, so only the bare item at the
                            // end of the chain needs its key recomputed.
                            final int targetPos = current.hash & mask;
                            if (targetPos == pos0) {
                                if (tail0 == null) {
                                    nextTable[pos0] = current;
                                } else {
                                    tail0.next = current;
                                    beforeTail0 = tail0;
                                }
                                tail0 = current;
                            } else {
                                if (tail1 == null) {
                                    nextTable[pos1] = current;
                                } else {
                                    tail1.next = current;
                                    beforeTail1 = tail1;
                                }
                                tail1 = current;
                            }
                            // Counts every node placed; one is taken back below if a node turns
                            // out to be the last entry of its chain.
                            rehashedCollisions++;

                            // Each chain invariant requires the final next to be a bare item;
                            // reaching it ends this bucket.
                            final Object next = current.next;
                            if (next.getClass() != HashNode.class) {
                                final Object nextItem = next;
                                // The terminal item joins whichever chain matches its own hash;
                                // the other chain, if started, now ends in a node whose next still
                                // points into the old structure.
                                if ((keyCount.apply(nextItem).hashCode() & mask) == pos0) {
                                    if (tail0 == null) {
                                        nextTable[pos0] = nextItem;
                                    } else {
                                        tail0.next = nextItem;
                                    }
                                    // Collapsing that dangling tail node into its value restores
                                    // the invariant and drops one node, hence the decrement below.
                                    // Example: chain A -> B -> c where A stays, B moves and c
                                    // stays gives pos0 = A -> c and pos1 = B's value alone.
                                    if (tail1 != null) {
                                        // the other chain ends in a node: replace that node by its value
                                        if (beforeTail1 == null) {
                                            nextTable[pos1] = tail1.value;
                                        } else {
                                            beforeTail1.next = tail1.value;
                                        }
                                        rehashedCollisions--;
                                    }
                                } else {
                                    if (tail1 == null) {
                                        nextTable[pos1] = nextItem;
                                    } else {
                                        tail1.next = nextItem;
                                    }
                                    if (tail0 != null) {
                                        // the other chain ends in a node: replace that node by its value
                                        if (beforeTail0 == null) {
                                            nextTable[pos0] = tail0.value;
                                        } else {
                                            beforeTail0.next = tail0.value;
                                        }
                                        rehashedCollisions--;
                                    }
                                }
                                break;
                            }
                            current = (HashNode) next;
                        }
                        // Chain fully distributed; bare items skip to the single placement below.
                        continue;
                    }
                    // A bare item needs no chain work: its key hash under the new mask gives its
                    // bucket directly.
                    nextTable[keyCount.apply(item).hashCode() & mask] = item;
                }

                // collisions is rebuilt from the nodes actually kept rather than carried over,
                // since the split may have collapsed some.
                table = nextTable;
                collisions = rehashedCollisions;
                threshold = (int) (targetCapacity * 0.25f);
                break;
            }
            // Same splitting algorithm for mode 1, using IntHashNode chains and the
            // TypedDispatcher's int as the hash instead of a key's hashCode.
            default: {
                final HashConfig config = (HashConfig) this.config;
                final TypedDispatcher keyExtractor = (TypedDispatcher) config.keyFunction;
                if (++collisions <= threshold) {
                    return;
                }
                final Object[] oldTable = table;
                if (oldTable.length >= 1 << 30) {
                    return;
                }

                final int sourceCapacity = oldTable.length;
                final int targetCapacity = sourceCapacity << 1;
                final int mask = targetCapacity - 1;
                final Object[] nextTable = new Object[targetCapacity];
                int rehashedCollisions = 0;

                for (int i = 0; i < sourceCapacity; i++) {
                    final Object item = oldTable[i];
                    if (item == null) {
                        continue;
                    }
                    if (item.getClass() == IntHashNode.class) {
                        final int pos0 = i;
                        final int pos1 = i + sourceCapacity;
                        IntHashNode tail0 = null;
                        IntHashNode tail1 = null;
                        // nodes directly before tail0 and tail1 in their chains
                        IntHashNode beforeTail0 = null;
                        IntHashNode beforeTail1 = null;

                        IntHashNode current = (IntHashNode) item;
                        while (true) {
                            final int targetPos = current.hash & mask;
                            if (targetPos == pos0) {
                                if (tail0 == null) {
                                    nextTable[pos0] = current;
                                    tail0 = current;
                                } else {
                                    tail0.next = current;
                                    beforeTail0 = tail0;
                                    tail0 = current;
                                }
                            } else {
                                if (tail1 == null) {
                                    nextTable[pos1] = current;
                                    tail1 = current;
                                } else {
                                    tail1.next = current;
                                    beforeTail1 = tail1;
                                    tail1 = current;
                                }
                            }
                            rehashedCollisions++;

                            final Object next = current.next;
                            if (next.getClass() != IntHashNode.class) {
                                final Object nextItem = next;
                                // The terminal item's hash comes from getCount; nodes above used
                                // their cached hash.
                                if ((keyExtractor.getCount(nextItem) & mask) == pos0) {
                                    if (tail0 == null) {
                                        nextTable[pos0] = nextItem;
                                    } else {
                                        tail0.next = nextItem;
                                    }
                                    if (tail1 != null) {
                                        // the other chain ends in a node: replace that node by its value
                                        if (beforeTail1 == null) {
                                            nextTable[pos1] = tail1.value;
                                        } else {
                                            beforeTail1.next = tail1.value;
                                        }
                                        rehashedCollisions--;
                                    }
                                } else {
                                    if (tail1 == null) {
                                        nextTable[pos1] = nextItem;
                                    } else {
                                        tail1.next = nextItem;
                                    }
                                    if (tail0 != null) {
                                        // the other chain ends in a node: replace that node by its value
                                        if (beforeTail0 == null) {
                                            nextTable[pos0] = tail0.value;
                                        } else {
                                            beforeTail0.next = tail0.value;
                                        }
                                        rehashedCollisions--;
                                    }
                                }
                                break;
                            }
                            current = (IntHashNode) next;
                        }
                        continue;
                    }
                    // Bare item placed by its dispatcher int under the doubled mask.
                    nextTable[keyExtractor.getCount(item) & mask] = item;
                }

                table = nextTable;
                collisions = rehashedCollisions;
                threshold = (int) (targetCapacity * 0.25f);
                break;
            }
        }
    }

    /**
     * Returns the value in the lowest-indexed occupied bucket, unwrapping a HashNode chain head to
     * its own value; iteration order follows bucket positions, not insertion.
     */
    public Object first() {
        for (Object item : table) {
            if (item != null) {
                return (item.getClass() == HashNode.class) ? ((HashNode) item).value : item;
            }
        }
        // Empty table: the return after this call is reached only if throwNoSuchElement returns
        // normally.
        TypedDispatcher.throwNoSuchElement();
        return null;
    }

    /**
     * Resets the table to the configured capacity; an empty map (count 0 or less) is left
     * untouched.
     */
    public void clear() {
        final HashConfig config = (HashConfig) this.config;
        if (count <= 0) {
            return;
        }
        // The existing array is reused only when its length equals initialCapacity exactly; any
        // other length is replaced by a new array of initialCapacity slots.
        if (table.length == config.initialCapacity) {
            Arrays.fill(table, null);
        } else {
            table = new Object[config.initialCapacity];
        }
        count = 0;
        collisions = 0;
        final int minSize = config.initialCapacity;
        // Threshold is taken from the configured capacity here, not from the rounded size the
        // constructors use.
        threshold = (int) (minSize * 0.25f);
    }

    /**
     * Mode 0 lookup; returns the stored item whose mapped key equals the argument, or null when
     * none does.
     */
    public Object get(final Object key) {
        final HashConfig config = (HashConfig) this.config;
        final KeyMapper keyExtractor = (KeyMapper) config.keyFunction;
        final Object[] localTable = table;
        // The key's own hashCode is used, matching what add stores in node.hash for the item's
        // mapped key.
        final int hash = key.hashCode();
        final int bucket = hash & (localTable.length - 1);
        final Object item = localTable[bucket];

        if (item == null) {
            return null;
        }
        if (item.getClass() == HashNode.class) {
            HashNode current = (HashNode) item;
            while (true) {
                // The cheap int hash check guards the equals call; different hashes can never hold
                // equal keys.
                if (current.hash == hash) {
                    final Object nodeKey = keyExtractor.apply(current.value);
                    if (nodeKey.equals(key)) {
                        return current.value;
                    }
                }
                final Object next = current.next;
                // The terminal item has no cached hash, so its key is recomputed and compared with
                // equals directly; a miss here ends the search.
                if (next.getClass() != HashNode.class) {
                    final Object nextKey = keyExtractor.apply(next);
                    if (nextKey.equals(key)) {
                        return next;
                    }
                    return null;
                }
                current = (HashNode) next;
            }
        }
        // Bucket holds a single bare item.
        final Object existingKey = keyExtractor.apply(item);
        if (existingKey.equals(key)) {
            return item;
        }
        return null;
    }

    /**
     * Mode 1 insert keyed only by the dispatcher's int, with no equals check: any entry with the
     * same int counts as the same entry. Returns the previous item with that int, or null when a
     * new entry was added; when overwrite is false the old item stays and is still returned.
     */
    public Object putValue(final Object item, final boolean overwrite) {
        final Object[] localTable = this.table;
        final HashConfig config = (HashConfig) this.config;
        final TypedDispatcher valueDispatcher = (TypedDispatcher) config.keyFunction;
        final TypedDispatcher valueDispatcher2 = (TypedDispatcher) config.keyFunction;
        final int hash = valueDispatcher.getCount(item);
        final int bucket = hash & (localTable.length - 1);
        final Object existing = localTable[bucket];
        // Empty bucket takes the item bare, with no node and therefore no resize call.
        if (existing == null) {
            localTable[bucket] = item;
            count++;
            return null;
        }
        if (existing.getClass() == IntHashNode.class) {
            IntHashNode current = (IntHashNode) existing;
            while (true) {
                // Overwriting replaces only the node's value, keeping its cached hash, which is
                // equal to the new item's by this check.
                if (current.hash == hash) {
                    final Object old = current.value;
                    if (overwrite) {
                        current.value = item;
                    }
                    return old;
                }
                final Object next = current.next;
                // End of chain: the bare terminal item is either the match or gets wrapped so the
                // new item can follow it.
                if (next.getClass() != IntHashNode.class) {
                    final Object nextItem = next;
                    final int nextHash = valueDispatcher2.getCount(nextItem);
                    if (nextHash == hash) {
                        if (overwrite) {
                            current.next = item;
                        }
                        return nextItem;
                    }
                    // The new node takes over the old terminal item with its hash, and the new
                    // item becomes the chain's bare terminal.
                    current.next = new IntHashNode(nextHash, nextItem, item);
                    count++;
                    // resize must follow the insert: it counts the node just created in collisions
                    // before deciding whether to double.
                    resize();
                    return null;
                }
                current = (IntHashNode) next;
            }
        }
        // Bucket holds one bare item; a different int turns it into a one-node chain below.
        final Object existingItem = existing;
        final int existingHash = valueDispatcher2.getCount(existingItem);
        if (existingHash == hash) {
            if (overwrite) {
                localTable[bucket] = item;
            }
            return existingItem;
        }
        // Example: bucket holding x with int 5 receiving y with int 21 in a 16-slot table becomes
        // node(5, x) -> y, with count and collisions each raised by one.
        localTable[bucket] = new IntHashNode(existingHash, existingItem, item);
        count++;
        resize();
        return null;
    }

    /**
     * Mode 0 insert or replace: an item whose mapped key equals an existing one replaces it in
     * place without changing count; otherwise it is appended to the bucket's chain.
     */
    public void add(final Object item) {
        final Object[] localTable = this.table;
        final HashConfig config = (HashConfig) this.config;
        final KeyMapper keyExtractor = (KeyMapper) config.keyFunction;
        final Object key = keyExtractor.apply(item);
        final int hash = key.hashCode();
        final int bucket = hash & (localTable.length - 1);
        final Object existing = localTable[bucket];
        if (existing == null) {
            localTable[bucket] = item;
            count++;
            return;
        }
        if (existing.getClass() == HashNode.class) {
            HashNode current = (HashNode) existing;
            while (true) {
                // A node's value is replaced in place, keeping the node, its cached hash and count
                // unchanged.
                if (current.hash == hash) {
                    final Object nodeKey = keyExtractor.apply(current.value);
                    if (nodeKey.equals(key)) {
                        current.value = item;
                        return;
                    }
                }
                final Object next = current.next;
                // Replacing a terminal item is done through the last node's next field, since the
                // terminal has no node of its own.
                if (next.getClass() != HashNode.class) {
                    final Object nextKey = keyExtractor.apply(next);
                    if (nextKey.equals(key)) {
                        current.next = item;
                        return;
                    }
                    // No match in the chain: the old terminal gets a node (with its key hash) and
                    // the new item becomes the terminal.
                    current.next = new HashNode(nextKey.hashCode(), next, item);
                    count++;
                    resize();
                    return;
                }
                current = (HashNode) next;
            }
        }
        // Single bare item: same key replaces it, different key starts a one-node chain.
        final Object existingKey = keyExtractor.apply(existing);
        if (existingKey.equals(key)) {
            localTable[bucket] = item;
            return;
        }
        localTable[bucket] = new HashNode(existingKey.hashCode(), existing, item);
        count++;
        resize();
    }

    /**
     * Mode 1 removal by dispatcher int; returns the removed item or null when no entry has that
     * int. Each removal path calls shrink, which also lowers count.
     */
    public Object removeHash(final int hash) {
        final HashConfig config = (HashConfig) this.config;
        final Object[] localTable = table;
        final int bucket = hash & (localTable.length - 1);
        final Object existing = localTable[bucket];

        if (existing == null) {
            return null;
        }
        if (existing.getClass() == IntHashNode.class) {
            IntHashNode current = (IntHashNode) existing;
            int nodeHash = current.hash;
            Object next = current.next;
            // Head node matches: the bucket now starts at its next, which is either the following
            // node or the bare terminal item, and one node is gone.
            if (nodeHash == hash) {
                localTable[bucket] = next;
                collisions--;
                shrink();
                return current.value;
            }

            // Walks the chain keeping the previous node so a middle node can be unlinked; the loop
            // always exits by a return.
            if (next.getClass() == IntHashNode.class) {
                while (true) {
                    final IntHashNode previous = current;
                    current = (IntHashNode) next;
                    nodeHash = current.hash;
                    next = current.next;
                    if (nodeHash == hash) {
                        previous.next = next;
                        collisions--;
                        shrink();
                        return current.value;
                    }
                    // Reached the terminal item; if it matches, its predecessor node current is
                    // collapsed into its own value so the chain still ends in a bare item.
                    if (next.getClass() != IntHashNode.class) {
                        final Object nextItem = next;
                        final int nextHash = ((TypedDispatcher) config.keyFunction).getCount(nextItem);
                        if (nextHash == hash) {
                            // Example: A -> B -> c with c removed becomes A -> B's value, dropping
                            // node B and one collision.
                            previous.next = current.value;
                            collisions--;
                            shrink();
                            return nextItem;
                        }
                        return null;
                    }
                }
            }

            // Head node followed directly by the terminal item: removing the terminal leaves the
            // head's value bare in the bucket.
            final Object nextItem = next;
            final int nextHash = ((TypedDispatcher) config.keyFunction).getCount(nextItem);
            if (nextHash == hash) {
                localTable[bucket] = current.value;
                collisions--;
                shrink();
                return nextItem;
            }
        } else {
            // A bare item carries no node, so collisions is unchanged and only count drops inside
            // shrink.
            final Object item = existing;
            final int itemHash = ((TypedDispatcher) config.keyFunction).getCount(item);
            if (itemHash == hash) {
                localTable[bucket] = null;
                shrink();
                return item;
            }
        }
        return null;
    }

    /**
     * Mode 0 removal by key; mirrors removeHash but confirms each candidate with equals on the
     * mapped key, and silently does nothing when the key is absent.
     */
    public void remove(final Object key) {
        final HashConfig config = (HashConfig) this.config;
        final KeyMapper keyExtractor = (KeyMapper) config.keyFunction;
        final Object[] localTable = table;
        final int hash = key.hashCode();
        final int bucket = hash & (localTable.length - 1);
        final Object existing = localTable[bucket];

        if (existing == null) {
            return;
        }
        if (existing.getClass() == HashNode.class) {
            HashNode current = (HashNode) existing;
            // Hash check first, then equals, before unlinking the head node and pointing the
            // bucket at its next.
            if (current.hash == hash) {
                final Object nodeKey = keyExtractor.apply(current.value);
                if (nodeKey.equals(key)) {
                    localTable[bucket] = current.next;
                    collisions--;
                    shrink();
                    return;
                }
            }

            Object next = current.next;
            // Longer chain: walk with a previous pointer; otherwise the head is followed directly
            // by the terminal item, handled in the else branch.
            if (next.getClass() == HashNode.class) {
                while (true) {
                    final HashNode previous = current;
                    current = (HashNode) next;
                    if (current.hash == hash) {
                        final Object nodeKey = keyExtractor.apply(current.value);
                        if (nodeKey.equals(key)) {
                            previous.next = current.next;
                            collisions--;
                            shrink();
                            return;
                        }
                    }
                    next = current.next;
                    if (next.getClass() != HashNode.class) {
                        final Object finalKey = keyExtractor.apply(next);
                        if (finalKey.equals(key)) {
                            // Terminal item matched: node current collapses into its value, so
                            // previous now ends in a bare item.
                            previous.next = current.value;
                            collisions--;
                            shrink();
                        }
                        return;
                    }
                }
            } else {
                // Terminal of a one-node chain matched: the head node's value becomes the bucket's
                // bare item.
                final Object nextKey = keyExtractor.apply(next);
                if (nextKey.equals(key)) {
                    localTable[bucket] = current.value;
                    collisions--;
                    shrink();
                }
            }
        } else {
            final Object item = existing;
            final Object itemKey = keyExtractor.apply(item);
            if (itemKey.equals(key)) {
                // A single bare item leaves the bucket empty; no node was removed, so collisions
                // stays as is.
                localTable[bucket] = null;
                shrink();
            }
        }
    }

    /**
     * Called once per removal; decrements count and halves the table when count falls below
     * threshold, but never below initialCapacity. Example: 32 buckets with threshold 8 halve when
     * count drops from 8 to 7, giving 16 buckets and threshold 4.
     */
    public void shrink() {
        switch (mode) {
            case 0: {
                final HashConfig config = (HashConfig) this.config;
                final KeyMapper keyExtractor = (KeyMapper) config.keyFunction;
                // The decrement happens even when no resize follows; callers rely on this to keep
                // count accurate.
                if (--count >= threshold) {
                    return;
                }
                final Object[] oldTable = table;
                final int sourceCapacity = oldTable.length;
                // A table at or below the configured capacity is never halved, even when count is
                // small.
                if (sourceCapacity <= config.initialCapacity) {
                    return;
                }

                final int targetCapacity = sourceCapacity >> 1;
                final Object[] nextTable = new Object[targetCapacity];
                // Existing nodes are all kept as they are, so the count starts from the current
                // collisions and only grows by nodes created while merging.
                int rehashedCollisions = collisions;

                // Halving removes the top mask bit, so bucket i of the lower half keeps index i
                // and bucket i of the upper half folds into i - targetCapacity.
                System.arraycopy(oldTable, 0, nextTable, 0, targetCapacity);
                for (int i = targetCapacity; i < sourceCapacity; i++) {
                    final Object item = oldTable[i];
                    if (item == null) {
                        continue;
                    }

                    // Only the upper-half buckets move; a move into an empty slot keeps the whole
                    // item or chain unchanged.
                    final int nextPos = i - targetCapacity;
                    final Object target = nextTable[nextPos];
                    if (target == null) {
                        nextTable[nextPos] = item;
                        continue;
                    }
                    // Merging into an occupied slot always creates exactly one node, since the
                    // moved chain or item is attached whole.
                    rehashedCollisions++;

                    // The destination's terminal item is wrapped in a new node whose next is the
                    // moved bucket content, which may itself be a chain ending in a bare item.
                    if (target.getClass() == HashNode.class) {
                        HashNode current = (HashNode) target;
                        while (true) {
                            final Object next = current.next;
                            if (next.getClass() != HashNode.class) {
                                current.next = new HashNode(keyExtractor.apply(next).hashCode(), next, item);
                                break;
                            }
                            current = (HashNode) next;
                        }
                    } else {
                        // Destination held a bare item: it becomes a one-node chain followed by
                        // the moved content.
                        nextTable[nextPos] = new HashNode(keyExtractor.apply(target).hashCode(), target, item);
                    }
                }

                table = nextTable;
                collisions = rehashedCollisions;
                threshold = (int) (targetCapacity * 0.25f);
                break;
            }
            // Same halving logic for mode 1, with node hashes taken from the TypedDispatcher's
            // int.
            default: {
                final HashConfig config = (HashConfig) this.config;
                if (--count >= threshold) {
                    return;
                }
                final Object[] oldTable = table;
                final int sourceCapacity = oldTable.length;
                final TypedDispatcher keyExtractor = (TypedDispatcher) config.keyFunction;
                if (sourceCapacity <= config.initialCapacity) {
                    return;
                }

                final int targetCapacity = sourceCapacity >> 1;
                final Object[] nextTable = new Object[targetCapacity];
                int rehashedCollisions = collisions;

                System.arraycopy(oldTable, 0, nextTable, 0, targetCapacity);
                for (int i = targetCapacity; i < sourceCapacity; i++) {
                    final Object item = oldTable[i];
                    if (item == null) {
                        continue;
                    }

                    final int nextPos = i - targetCapacity;
                    final Object target = nextTable[nextPos];
                    if (target == null) {
                        nextTable[nextPos] = item;
                        continue;
                    }
                    rehashedCollisions++;

                    // Walks to the last IntHashNode and wraps its terminal item, attaching the
                    // moved content after it.
                    if (target.getClass() == IntHashNode.class) {
                        IntHashNode current = (IntHashNode) target;
                        while (true) {
                            final Object next = current.next;
                            if (next.getClass() != IntHashNode.class) {
                                current.next = new IntHashNode(keyExtractor.getCount(next), next, item);
                                break;
                            }
                            current = (IntHashNode) next;
                        }
                    } else {
                        // Bare destination item gets a node carrying its dispatcher int, followed
                        // by the moved content.
                        nextTable[nextPos] = new IntHashNode(keyExtractor.getCount(target), target, item);
                    }
                }

                table = nextTable;
                collisions = rehashedCollisions;
                threshold = (int) (targetCapacity * 0.25f);
                break;
            }
        }
    }

}
