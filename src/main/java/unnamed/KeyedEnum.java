/*
 * Serial descriptor for an enum-like kind whose element descriptors are built lazily by
 * EntryFactory on first access. Equality accepts any SerialDescriptor whose kind is
 * DefaultDispatcher.DEFAULT and whose name and element list match. hashCode mixes the name hash
 * with a list-style hash of the element names.
 */
package unnamed;

public final class KeyedEnum extends PluginGeneratedSerialDescriptor {
    public final DefaultDispatcher category = DefaultDispatcher.DEFAULT;
    public final LazyValue entries;

    public KeyedEnum(String name, int i) {
        super(name, null, i);
        // EntryFactory receives the count, the name and this descriptor; LazyValue defers building
        // the array until getElementAt first needs it.
        this.entries = new LazyValue(new EntryFactory(i, name, this));
    }

    @Override
    public final HandleFailure getType() {
        return this.category;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialDescriptor) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                // The other descriptor's kind is compared by identity with
                // DefaultDispatcher.DEFAULT, not with this.category.
                if (serialDescriptor.getType() == DefaultDispatcher.DEFAULT &&
                        name.equals(serialDescriptor.getName()) &&
                        Equality.objectEquals(
                                ResultCache.elementsOf(this), ResultCache.elementsOf(serialDescriptor))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = name.hashCode();
        ByteIterator it = new ByteIterator(this);
        int hash = 1;
        while (it.hasNext()) {
            String next = (String) it.next();
            // Null element names count as 0; names with hashes 3 and 4 give (31 + 3) * 31 + 4 =
            // 1058, which is then added to the name hash times 31.
            hash = (hash * 31) + (next != null ? next.hashCode() : 0);
        }
        return hashCode * 31 + hash;
    }

    @Override
    public final SerialDescriptor getElementAt(int i) {
        // The index is not checked, so an out-of-range i throws ArrayIndexOutOfBoundsException
        // from the array.
        return ((SerialDescriptor[]) this.entries.getValue())[i];
    }

    @Override
    public final String toString() {
        // Output takes the form name(a, b, ...), joining the element strings with ", ".
        return CollectionOps.joinToString(new TypedIterable(this, (byte) 2), ", ", name.concat("("), ")", null, 56);
    }
}
