/*
 * Decoder contract for reading a structure: the index of the next element, int and char element
 * values by index, and the end of the structure.
 */
package unnamed;

/** The structure decoder under its other name; {@link CompositeDecoder} answers these. */
public interface StructureDecoder {
    int decodeElementIndex(ElementDescriptor descriptor);

    void endStructure(ElementDescriptor descriptor);

    int decodeIntElement(ElementDescriptor descriptor, int index);

    char decodeCharElement(ElementDescriptor descriptor, int index);
}
