/*
 * Grows an object list that holds one key's values, starting at capacity 16.
 */
package unnamed;

/** MutableObjectList under the name MultiValueMap gives it: a key's several values, in insertion order. */
public class ValueList extends ArrayStore {
    public ValueList() {
        this(16);
    }

    public ValueList(int initialCapacity) {
        super(initialCapacity);
    }

    public Object getAt(int index) {
        // Delegates to get.
        return get(index);
    }

    /** The first element; an empty list fails as ObjectList.first() does. */
    public Object first() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        // Reads the backing array directly; the isEmpty check above keeps index 0 valid.
        return elements[0];
    }
}
