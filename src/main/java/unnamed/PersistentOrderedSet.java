/*
 * Keeps insertion order in a hash map from each element to its previous and next neighbours, with
 * f and g naming the two ends, so removal needs no scan. Removal copies the map, drops the
 * element, swaps in new links for its two neighbours and moves f or g when an end goes. The old
 * set keeps its own map untouched.
 */
package unnamed;

import java.util.HashMap;

/**
 * A persistent ordered set (PersistentOrderedSet): f the first element, g the
 * last, h each element's links (PersistentSetLinks, END at the ends). Changes build new sets; an instance never changes.
 */
public final class PersistentOrderedSet {
    /** The end of a chain: no neighbour (EndOfChain; AlignmentCompanion.E is this marker). */
    public static final Object END = new Object();
    /**
     * Both ends are END and the map is empty; remove returns this shared instance when the last
     * element goes.
     */
    public static final PersistentOrderedSet EMPTY = new PersistentOrderedSet(END, END, new Links(new HashMap<>()));

    public final Object f;
    public final Object g;
    public final Links h;

    public PersistentOrderedSet(Object first, Object last, Links links) {
        this.f = first;
        this.g = last;
        this.h = links;
    }

    /**
     * Emptiness comes from the map alone, not from f or g.
     */
    public boolean isEmpty() {
        return h.map.isEmpty();
    }

    /** This set without element, relinking its neighbours. */
    public PersistentOrderedSet remove(Object element) {
        PersistentSetLinks links = (PersistentSetLinks) h.get(element);
        // An absent element gives back the same instance, with no copy.
        if (links == null) {
            return this;
        }
        HashMap<Object, Object> map = new HashMap<>(h.map);
        map.remove(element);
        Object first = f;
        Object last = g;
        // Example: in a, b, c, removing b rewrites a to (END, c) and c to (a, END). Removing a
        // instead makes b first, with links (END, c).
        if (links.a != END) {
            PersistentSetLinks previous = (PersistentSetLinks) map.get(links.a);
            map.put(links.a, new PersistentSetLinks(previous.a, links.b));
        } else {
            first = links.b;
        }
        if (links.b != END) {
            PersistentSetLinks next = (PersistentSetLinks) map.get(links.b);
            map.put(links.b, new PersistentSetLinks(links.a, next.b));
        } else {
            last = links.a;
        }
        // Removing the only element leaves both ends at END, so the shared EMPTY is returned.
        return map.isEmpty() ? EMPTY : new PersistentOrderedSet(first, last, new Links(map));
    }

    /** A persistent map from element to its links. */
    public static final class Links {
        final HashMap<Object, Object> map;

        Links(HashMap<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        /** A copy with key mapped to value. */
        public Links a(Object key, Object value) {
            // The copy leaves this Links, and every set holding it, unchanged.
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.put(key, value);
            return new Links(copy);
        }
    }
}
