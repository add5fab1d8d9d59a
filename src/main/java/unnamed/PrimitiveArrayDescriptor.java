/*
 * Describes a primitive array as a list with one element, the array's element type. Element
 * lookups go to a DescriptorDelegate built over the element descriptor, while the name, kind and
 * counts are fixed here. Equality compares element descriptors.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** The descriptor of a primitive array (kotlinx's PrimitiveArrayDescriptor): a list named after its element, "kotlin.CharArray". */
public final class PrimitiveArrayDescriptor implements IndexedDescriptor {
    private final DescriptorDelegate delegate;
    private final String serialName;

    public PrimitiveArrayDescriptor(SerialDescriptor elementDescriptor) {
        this.delegate = new DescriptorDelegate(elementDescriptor, (byte) 3);
        // The name is the element's serial name plus "Array", so "kotlin.Char" becomes
        // "kotlin.CharArray".
        this.serialName = elementDescriptor.getSerialName() + "Array";
    }

    @Override public String getSerialName() { return serialName; }
    @Override public HandleFailure getKind() { return StructureKind.LIST; }
    /**
     * A list descriptor has one element entry, describing every item of the array.
     */
    @Override public int getElementsCount() { return 1; }
    @Override public List getAnnotations() { return Collections.emptyList(); }
    @Override public boolean isNullable() { return false; }
    @Override public boolean isInline() { return false; }
    @Override public String getElementName(int index) { return delegate.getElementName(index); }
    @Override public int getElementIndex(String name) { return delegate.getElementIndex(name); }
    @Override public List getElementAnnotations(int index) { return delegate.getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return delegate.getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return delegate.isElementOptional(index); }

    @Override
    public boolean equals(Object other) {
        // Only the element descriptors are compared, since the serial name is derived from the
        // element.
        return other instanceof PrimitiveArrayDescriptor
                && delegate.elementDescriptor.equals(((PrimitiveArrayDescriptor) other).delegate.elementDescriptor);
    }

    @Override
    public int hashCode() {
        // Mixes both parts; descriptors that are equal have equal element descriptors, and so
        // equal element names and equal serial names.
        return serialName.hashCode() * 31 + delegate.elementDescriptor.hashCode();
    }

    @Override
    public String toString() {
        // For a char array this gives "kotlin.CharArray(kotlin.Char)".
        return serialName + "(" + delegate.elementDescriptor.getSerialName() + ")";
    }
}
