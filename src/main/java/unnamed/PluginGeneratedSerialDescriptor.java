/*
 * Describes a serializable class by a fixed number of elements. The serializer calls addElement
 * once per element, in order, which fills parallel name and optional arrays and a name-to-index
 * map. Element descriptors are fetched from childSerializers on first use and cached in a volatile
 * array. Equality and hashing look only at the serial name and the element names.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor of a class whose serializer names its elements one by one (kotlinx's
 * PluginGeneratedSerialDescriptor): addElement fills the next index; element descriptors come from
 * the serializer's childSerializers on first use.
 */
public class PluginGeneratedSerialDescriptor implements ElementSerialDescriptor {
    public final String name;
    public final KSerializer2 serializer;
    public final int size;
    private final String[] names;
    private final boolean[] optional;
    private int added;
    private Map<String, Integer> indices = new HashMap<>();
    private volatile KSerializer[] children;

    public PluginGeneratedSerialDescriptor(String name, KSerializer2 serializer, int size) {
        this.name = name;
        this.serializer = serializer;
        this.size = size;
        this.names = new String[size];
        // Slots that addElement has not reached keep this placeholder, which then shows in
        // getStringAt, equals and toString.
        Arrays.fill(names, "[UNINITIALIZED]");
        this.optional = new boolean[size];
    }

    /** Names the next element; optional elements may be missing from the input. */
    public final void addElement(String elementName, boolean isOptional) {
        // added is the next free index; a call beyond size calls throws
        // ArrayIndexOutOfBoundsException.
        names[added] = elementName;
        optional[added] = isOptional;
        // A repeated name overwrites its map entry, so indexOfName returns the later index.
        indices.put(elementName, added);
        added++;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public HandleFailure getType() {
        return KindConstants.CLASS_KIND;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public List getAnnotations() {
        return java.util.Collections.emptyList();
    }

    @Override
    public List getAnnotationsAt(int index) {
        return java.util.Collections.emptyList();
    }

    @Override
    public String getStringAt(int index) {
        return names[index];
    }

    @Override
    public SerialDescriptor getElementAt(int index) {
        // Two threads may both call childSerializers, but the volatile write publishes a complete
        // array, and the last write wins.
        KSerializer[] all = children;
        if (all == null) {
            // With no serializer the cache is an empty array, so every index throws.
            all = serializer == null ? new KSerializer[0] : serializer.childSerializers();
            children = all;
        }
        return all[index].getDescriptor();
    }

    @Override
    public int indexOfName(String elementName) {
        Integer index = indices.get(elementName);
        // A name that was never added gives CompositeDecoder.UNKNOWN_NAME instead of throwing.
        return index == null ? CompositeDecoder.UNKNOWN_NAME : index;
    }

    @Override
    public boolean hasFlag(int index) {
        return optional[index];
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor d = (SerialDescriptor) other;
        // Matches any SerialDescriptor, not only this class, by name, count and each element name;
        // kinds and element descriptors are not compared.
        if (!name.equals(d.getSerialName()) || d.getElementsCount() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!names[i].equals(d.getElementName(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the name and the element names, so two descriptors that are equal also hash
        // the same.
        return name.hashCode() * 31 + Arrays.hashCode(names);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            // Goes through getElementAt, so printing also triggers the child-serializer lookup.
            sb.append(names[i]).append(": ").append(getElementAt(i).getSerialName());
        }
        return sb.append(')').toString();
    }
}
