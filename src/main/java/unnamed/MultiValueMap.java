/*
 * Keeps either a single value or a ValueList per key in a ValueStore. removeFirstValue takes one
 * value back out of the null key, and flattenValues gathers every value into one list. Equality,
 * hash and text all come from the wrapped store.
 */
package unnamed;

/**
 * Maps keys to one or more values.
 */
public final class MultiValueMap {
    public final ValueStore map;

    public MultiValueMap(ValueStore map2) {
        this.map = map2;
    }
    /**
     * Works on the entry under the null key. A single value is removed and returned. For a list,
     * the element at the last index is removed; the key is dropped once the list is empty, and a
     * list left with one element is replaced by that element. For example, [a, b] returns b and
     * leaves a stored directly. An empty list goes to ElementChecks.fail, and null is returned if
     * that call returns.
     */
    public static final Object removeFirstValue(ValueStore map2) {
        Object value0 = map2.get((Object) null);
        if (value0 == null) return null;
        if (value0 instanceof ValueList) {
            ValueList valueList = (ValueList) value0;
            if (valueList.isEmpty()) {
                ElementChecks.fail("List is empty.");
                return null;
            }
            int last0 = valueList.size - 1;
            Object removeAt0 = valueList.getAt(last0);
            valueList.removeAt(last0);
            removeAt0.getClass();
            if (valueList.isEmpty()) {
                map2.remove((Object) null);
            }
            if (valueList.size == 1) {
                map2.put(null, valueList.first());
            }
            return removeAt0;
        }
        map2.remove((Object) null);
        return value0;
    }
    /**
     * An empty store returns the shared ValueLists.EMPTY instead of a new list. Otherwise the
     * occupied slots are scanned group by group. A list value is copied in bulk after the
     * destination grows once to fit it, and a single value is added as one element.
     */
    public static final ValueList flattenValues(ValueStore map2) {
        if (map2.isEmpty()) {
            ValueList valueList0 = ValueLists.EMPTY;
            valueList0.getClass();
            return valueList0;
        }
        ValueList destination1 = new ValueList();
        Object[] values0 = map2.values;
        long[] keys0 = map2.keys;
        int length0 = keys0.length - 2;
        // With fewer than two metadata words there is nothing to scan.
        boolean z = length0 < 0;
        loop0:
        while (true) {
            if (z) break;
            int index0 = 0;
            while (true) {
                long current1 = keys0[index0];
                // each control byte below 0x80 marks an occupied slot of the group
                boolean match0 = (((current1 ^ -1) << 7) & current1 & -9187201950435737472L) == -9187201950435737472L;
                if (!match0) {
                    int count3 = 8;
                    // True only at the final group, where seven slots are scanned and the outer
                    // loop then ends.
                    boolean additional0 = ~(index0 - length0) >>> 31 == 1;
                    if (additional0) {
                        count3 = 8 - ((~(index0 - length0)) >>> 31);
                    }
                    int i0 = 0;
                    while (i0 < count3) {
                        long current2 = current1 & 0xFF;
                        boolean condition0 = current2 < 128;
                        if (condition0) {
                            Object it0 = values0[(index0 << 3) + i0];
                            if (it0 instanceof ValueList) {
                                ValueList valueList = (ValueList) it0;
                                if (!valueList.isEmpty()) {
                                    int size0 = destination1.size + valueList.size;
                                    if (destination1.elements.length < size0)
                                        destination1.ensureCapacity(size0, destination1.elements);
                                    ArrayHelpers.copyInto(valueList.elements, destination1.elements, destination1.size, 0, valueList.size);
                                    destination1.size += valueList.size;
                                }
                            } else {
                                it0.getClass();
                                destination1.add(it0);
                            }
                        }
                        // Moves the next slot's control byte into the low eight bits.
                        current1 = current1 >> 8;
                        i0 = i0 + 1;
                    }
                    if (count3 != 8) break loop0;
                }
                if (index0 == length0) break loop0;
                index0 = index0 + 1;
            }
        }
        return destination1;
    }
    @Override public final boolean equals(Object other) {
        if (!(other instanceof MultiValueMap)) return false;
        ValueStore other2 = ((MultiValueMap) other).map;
        return MultiValueMap.this.map.equals(other2);
    }



    @Override public final int hashCode() {
        return this.map.hashCode();
    }

    @Override public final String toString() {
        String string0 = "MultiValueMap(map=" + this.map + ")";
        return string0;
    }
}
