/*
 * Serial descriptor of class kind whose element names and optional flags are appended one at a
 * time through pushElement. When the last element is pushed, it builds the name-to-index map
 * behind indexOfName and getElementNames. Child serializers, element type descriptors and the hash
 * code each come from their own DescriptorLazyInit in PUBLICATION mode. Equality compares the
 * name, the type descriptors and each element's name and type.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedDescriptor implements ElementSerialDescriptor, CachedNames {
    public final String name;
    public final KSerializer2 provider;
    public final int size;
    /**
     * Index of the last pushed element; it starts at -1, so the first push writes index 0.
     */
    public int cursor = -1;
    public final String[] names;
    public final List[] annotationsPerIndex;
    public final boolean[] optionalFlags;
    public Map indexMap;
    public final LineIndexState childSerializers;
    public final LineIndexState typeDescriptors;
    public final LineIndexState lazyHash;

    /** The descriptor of a serializer written against ElementDescriptor (see StructSerializer). */
    public GeneratedDescriptor(String name, StructSerializer provider, int size) {
        this(name, provider.asKSerializer(), size);
    }

    public GeneratedDescriptor(String name, KSerializer2 provider, int size) {
        this.name = name;
        this.provider = provider;
        this.size = size;
        String[] initialNames = new String[size];
        for (int i = 0; i < size; i++) {
            // Placeholder names stay until each index is pushed, so getStringAt returns
            // "[UNINITIALIZED]" for any index not yet filled.
            initialNames[i] = "[UNINITIALIZED]";
        }
        this.names = initialNames;
        this.annotationsPerIndex = new List[this.size];
        this.optionalFlags = new boolean[this.size];
        // Stays empty until all size elements are pushed, so every lookup by name fails before
        // then.
        this.indexMap = Alignment.EMPTY;
        final ThreadSafetyMode publication = ThreadSafetyMode.PUBLICATION;
        // Each lazy value gets its own DescriptorLazyInit over this descriptor, and the byte 0, 1
        // or 2 tells the three apart.
        this.childSerializers = ComposeUtils2.createMutableFlow(publication, new DescriptorLazyInit(this, (byte) 0));
        this.typeDescriptors = ComposeUtils2.createMutableFlow(publication, new DescriptorLazyInit(this, (byte) 1));
        this.lazyHash = ComposeUtils2.createMutableFlow(publication, new DescriptorLazyInit(this, (byte) 2));
    }

    @Override
    public final int indexOfName(final String s) {
        // Returns -3 for a name that is absent or that is asked for before the map is built. With
        // duplicate names the later index wins, since the map is filled in index order.
        final Integer n = (Integer) this.indexMap.get(s);
        if (n != null) {
            return n;
        }
        return -3;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public HandleFailure getType() {
        return KindConstants.CLASS_KIND;
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final String getStringAt(final int n) {
        return this.names[n];
    }

    @Override
    public boolean equals(final Object o) {
        // Only another GeneratedDescriptor can be equal. It must have the same name, equal
        // type-descriptor arrays and the same count, and each element must match in name and type,
        // index by index.
        if (this != o) {
            if (o instanceof GeneratedDescriptor) {
                final ElementDescriptor descriptor = (ElementDescriptor) o;
                final String otherName = descriptor.getName();
                if (this.name.equals(otherName)) {
                    final GeneratedDescriptor other = (GeneratedDescriptor) o;
                    if (Arrays.equals((ElementDescriptor[]) this.typeDescriptors.getValue(), (ElementDescriptor[]) other.typeDescriptors.getValue())) {
                        final int count = descriptor.getCount();
                        final int size = this.size;
                        if (size == count) {
                            for (int i = 0; i < size; i++) {
                                if (!Equality.objectEquals(this.getElementAt(i).getName(), descriptor.getElementAt(i).getName())
                                        || !Equality.objectEquals(this.getElementAt(i).getType(), descriptor.getElementAt(i).getType())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public final Set getElementNames() {
        return this.indexMap.keySet();
    }

    @Override
    public final List getAnnotations() {
        return IndexHolder.EMPTY;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public int hashCode() {
        // The hash comes from the lazyHash value rather than being computed from the fields here.
        return ((Number) this.lazyHash.getValue()).intValue();
    }

    @Override
    public final List getAnnotationsAt(final int n) {
        final List list = this.annotationsPerIndex[n];
        // A slot that was never given annotations yields the shared empty list instead of null;
        // pushElement resets the slot to null.
        return (list == null) ? IndexHolder.EMPTY : list;
    }

    @Override
    public SerialDescriptor getElementAt(final int n) {
        // Element descriptors come from the child serializer at index n, not from the names pushed
        // here.
        return ((ElementSerializer[]) this.childSerializers.getValue())[n].getDescriptor();
    }

    @Override
    public final boolean hasFlag(final int n) {
        return this.optionalFlags[n];
    }

    /** pushElement under the name generated serializers call it by. */
    public final void addElement(String name, boolean optional) {
        pushElement(name, optional);
    }

    /**
     * Must be called once per element in index order, size times in all; a further call throws
     * ArrayIndexOutOfBoundsException. The call that fills index size - 1 rebuilds the name map
     * from all the names; for example, with size 3 the third push maps the names to 0, 1 and 2.
     */
    public final void pushElement(final String s, final boolean b) {
        ++this.cursor;
        this.names[this.cursor] = s;
        this.optionalFlags[this.cursor] = b;
        this.annotationsPerIndex[this.cursor] = null;
        if (this.cursor == this.size - 1) {
            final HashMap keys = new HashMap();
            for (int i = 0; i < this.names.length; ++i) {
                keys.put(this.names[i], i);
            }
            this.indexMap = keys;
        }
    }

    @Override
    public String toString() {
        return DescriptorStrings.describe(this);
    }
}
