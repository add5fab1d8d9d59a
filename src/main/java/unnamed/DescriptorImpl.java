/*
 * Implements SerialDescriptor over three parallel lists from a NamedElementRegistry: names,
 * element descriptors and optional flags, all indexed alike. The element count is the names list's
 * size, so the three lists must stay the same length. Index lookups use List.get, so an index out
 * of range throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * A serial descriptor built from a name, a kind and the elements a builder registered
 * (kotlinx's SerialDescriptorImpl, as buildSerialDescriptor makes it).
 */
public final class DescriptorImpl implements SerialDescriptor {
    private final String serialName;
    private final HandleFailure kind;
    private final List<String> names;
    private final List<Object> elements;
    private final List<Object> optional;

    @SuppressWarnings("unchecked")
    /** As buildSerialDescriptor makes it; elementsCount is the registry's size and typeParameters are not kept. */
    DescriptorImpl(String serialName, HandleFailure kind, int elementsCount, List typeParameters, NamedElementRegistry registry) {
        this(serialName, kind, registry);
    }

    DescriptorImpl(String serialName, HandleFailure kind, NamedElementRegistry registry) {
        this.serialName = serialName;
        this.kind = kind;
        // The registry's own lists are stored, not copies, so later changes to the registry show
        // here.
        this.names = (List<String>) (List) registry.order;
        this.elements = (List<Object>) (List) registry.validators;
        this.optional = (List<Object>) (List) registry.required;
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public HandleFailure getKind() {
        return kind;
    }

    @Override
    public int getElementsCount() {
        return names.size();
    }

    @Override
    public String getElementName(int index) {
        return names.get(index);
    }

    @Override
    public int getElementIndex(String name) {
        int index = names.indexOf(name);
        // An unknown name gives -3 here, not indexOf's -1.
        return index >= 0 ? index : -3;
    }

    @Override
    public List getElementAnnotations(int index) {
        // The get is there only for its range check: a bad index throws before the empty list is
        // returned.
        names.get(index);
        return Collections.emptyList();
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // The cast throws ClassCastException when the stored element is not a SerialDescriptor.
        return (SerialDescriptor) elements.get(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        // Only Boolean.TRUE counts; a null or any other entry means not optional.
        return Boolean.TRUE.equals(optional.get(index));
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
    public List getAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        // A class with elements x and y of type Int prints as "Point(x: kotlin.Int, y:
        // kotlin.Int)".
        StringBuilder sb = new StringBuilder(serialName).append('(');
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(names.get(i)).append(": ").append(getElementDescriptor(i).getSerialName());
        }
        return sb.append(')').toString();
    }
}
