/*
 * Gathers Java versions of Kotlin collection helpers: a map lookup that tells a missing key from a
 * null value, list and map builders, and joining, copying and capacity helpers that hand the work
 * to CollectionOps and MapOps. Everything is static and keeps no state. Several methods are
 * aliases of one another (getRequired of getValue, mapCapacity of capacityFor), so a change in
 * behaviour reaches every alias.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Collection helpers of the Kotlin library (flattened). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** map's value for key; a missing key throws (Kotlin's Map.getValue). */
    public static Object getValue(Object key, Map map) {
        // containsKey is only asked when get returns null, so a key mapped to null returns null
        // and only an absent key throws.
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /**
     * A new state holder with value as its first state (kotlinx's MutableStateFlow(value)), a
     * PendingCredentialFlow. That class is Kotlin and is made by name, so this class compiles
     * without it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T stateOf(Object value) {
        try {
            // A null value is replaced by StateMarkers.NULL before it reaches the constructor. A
            // missing class or constructor, or an exception thrown inside the constructor, all
            // come back as IllegalStateException.
            return (T) Class.forName("unnamed.PendingCredentialFlow").getConstructor(Object.class)
                    .newInstance(value == null ? StateMarkers.NULL : value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("PendingCredentialFlow is not available", e);
        }
    }

    /** The items as a read-only list (Kotlin's listOf). */
    public static java.util.List listOf(Object... items) {
        // Arrays.asList wraps the varargs array without copying it, so an array passed in directly
        // still shows later writes to it through the list.
        return java.util.Collections.unmodifiableList(java.util.Arrays.asList(items));
    }

    /** A map from each pair's first to its second, in order (Kotlin's mapOf). */
    public static Map mapOf(Pair... pairs) {
        // The capacity is twice the pair count but at least 16: 3 pairs get 16 and 20 pairs get
        // 40, which keeps the map under the default 0.75 load threshold. A repeated first keeps
        // its first position but takes the later second.
        java.util.LinkedHashMap map = new java.util.LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The HashSet or HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return MapOps.mapCapacity(expectedSize);
    }

    // Kotlin's collection functions under the names the rule engine uses; CollectionOps does the work.
    public static String joinToString(Iterable items, String separator, String prefix, String postfix,
            Object transform, int mask) {
        return CollectionOps.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static java.util.List toList(Iterable items) {
        return CollectionOps.toList(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionOps.toSet(items);
    }

    public static java.util.List take(Iterable items, int count) {
        return CollectionOps.take(items, count);
    }

    /** The list with element added at the end. */
    public static java.util.List plus(java.util.Collection items, Object element) {
        return CollectionOps.plusElement(items, element);
    }

    /** A read-only list of the one item (Kotlin's listOf(element)). */
    public static java.util.List listOfSingle(Object item) {
        return java.util.Collections.singletonList(item);
    }

    /** The HashMap capacity that holds expectedSize entries without rehashing (Kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        return capacityFor(expectedSize);
    }

    /** A new list of items followed by others (Kotlin's Collection + Iterable). */
    public static java.util.ArrayList plus(java.util.Collection items, Iterable others) {
        return CollectionOps.plus(items, others);
    }

    /** map's value for key, which must be present (Kotlin's Map.getValue under the name its callers use). */
    public static Object getRequired(Object key, Map map) {
        return getValue(key, map);
    }

    /** Puts each pair's first as a key with its second as the value (Kotlin's putAll(pairs)). */
    public static void putAll(Map map, Pair[] pairs) {
        // Writes into map in place, in array order, so a later pair with the same first overwrites
        // an earlier one.
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
