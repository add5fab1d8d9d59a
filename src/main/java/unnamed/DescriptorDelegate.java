/*
 * Answers the element queries of a list-like descriptor. Every index shares one element
 * descriptor, and element names are decimal strings. The index checks reject only negative
 * indices, since a list has no fixed element count.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The element part of a list-like descriptor (kotlinx's ListLikeDescriptor): elements are named by
 * their index and all have elementDescriptor. kind 1 is an array list.
 */
public final class DescriptorDelegate {
    public final SerialDescriptor elementDescriptor;
    public final byte kind;

    public DescriptorDelegate(SerialDescriptor elementDescriptor, byte kind) {
        this.elementDescriptor = elementDescriptor;
        this.kind = kind;
    }

    public String getElementName(int index) {
        return String.valueOf(index);
    }

    public int getElementIndex(String name) {
        try {
            // The name "3" gives index 3; parseInt also accepts signed forms such as "-1" or "+2".
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    public List getElementAnnotations(int index) {
        checkIndex(index);
        return Collections.emptyList();
    }

    public SerialDescriptor getElementDescriptor(int index) {
        checkIndex(index);
        return elementDescriptor;
    }

    public boolean isElementOptional(int index) {
        checkIndex(index);
        return false;
    }

    private static void checkIndex(int index) {
        // There is no upper bound: index 1000 passes even for a short list.
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", list descriptor expects only non-negative indices");
        }
    }
}
