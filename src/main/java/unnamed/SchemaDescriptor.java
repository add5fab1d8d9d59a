/*
 * Implementors supply the three get-prefixed lookups; the short-named defaults pass the same index
 * to them, so both spellings return identical results.
 */
package unnamed;

/** A serial descriptor under the names some callers use; SerialDescriptor is its full form. */
public interface SchemaDescriptor {
    String getSerialName();

    String getElementName(int index);

    SchemaDescriptor getElementDescriptor(int index);

    default String serialName() {
        return getSerialName();
    }

    default String elementName(int index) {
        return getElementName(index);
    }

    default SchemaDescriptor elementDescriptor(int index) {
        return getElementDescriptor(index);
    }
}
