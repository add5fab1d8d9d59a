/*
 * Encoder contract for writing int and char elements of a structure by index and then ending it;
 * argument order differs between the methods.
 */
package unnamed;

/** The structure encoder under its other name; {@link CompositeEncoder} answers these. */
public interface StructureEncoder {
    void endStructure(ElementDescriptor descriptor);

    void encodeIntElement(int index, int value, ElementDescriptor descriptor);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);
}
