/*
 * Encodes a list as a structure opened with its size, writing one element per index through the
 * element serializer. Decoding accepts a sequential decoder, which gives the size up front, and an
 * indexed one, which returns element indices until DECODE_DONE. Both paths append in the order
 * read and finish with endStructure. ListDescriptor names the structure
 * kotlin.collections.ArrayList with LIST kind and one element slot, and leaves per-element
 * questions to a DescriptorDelegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlinx.serialization's ArrayListSerializer: a list is written element by element
 * and read back into an ArrayList in the same order.
 */
public final class ArrayListSerializer implements KSerializer {
    private final KSerializer elementSerializer;
    private final SerialDescriptor descriptor;

    public ArrayListSerializer(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
        // The descriptor is built once per serializer and shared by every encode and decode call.
        this.descriptor = new ListDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        List list = (List) value;
        // The size goes to encodeField with the descriptor before any element, and elements are
        // numbered 0, 1, 2 in iteration order.
        CompositeEncoder out = encoder.encodeField(descriptor, list.size());
        int index = 0;
        for (Object element : list) {
            out.encodeSerializableElement(descriptor, index++, elementSerializer, element);
        }
        out.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        List<Object> result = new ArrayList<>();
        CompositeDecoder in = decoder.beginStructure(descriptor);
        // A sequential decoder reads exactly decodeCollectionSize elements, at indices 0 to size -
        // 1; size 0 gives an empty list.
        if (in.decodeSequentially()) {
            int size = in.decodeCollectionSize(descriptor);
            for (int i = 0; i < size; i++) {
                result.add(in.decodeSerializableElement(descriptor, i, elementSerializer, null));
            }
        } else {
            while (true) {
                int index = in.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                // The decoded index is passed to decodeSerializableElement, but the element is
                // appended rather than placed at that index, so the list keeps arrival order.
                result.add(in.decodeSerializableElement(descriptor, index, elementSerializer, null));
            }
        }
        // endStructure runs only after every element is read; an exception from an element skips
        // it and the partial list is lost.
        in.endStructure(descriptor);
        return result;
    }

    /** A list-like descriptor whose every element is described by the element serializer's. */
    private static final class ListDescriptor implements SerialDescriptor {
        private final DescriptorDelegate delegate;

        ListDescriptor(SerialDescriptor elementDescriptor) {
            this.delegate = new DescriptorDelegate(elementDescriptor, (byte) 2);
        }

        @Override
        public String getSerialName() {
            return "kotlin.collections.ArrayList";
        }

        @Override
        public HandleFailure getKind() {
            return StructureKind.LIST;
        }

        @Override
        public int getElementsCount() {
            // A list has one element slot whatever its length, and the delegate answers every
            // element query.
            return 1;
        }

        @Override
        public String getElementName(int index) {
            return delegate.getElementName(index);
        }

        @Override
        public int getElementIndex(String name) {
            return delegate.getElementIndex(name);
        }

        @Override
        public List getElementAnnotations(int index) {
            return delegate.getElementAnnotations(index);
        }

        @Override
        public SerialDescriptor getElementDescriptor(int index) {
            return delegate.getElementDescriptor(index);
        }

        @Override
        public boolean isElementOptional(int index) {
            return delegate.isElementOptional(index);
        }

        @Override
        public List getAnnotations() {
            return java.util.Collections.emptyList();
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
            // Two list descriptors are equal when their element descriptors are equal; hashCode
            // combines the same element descriptor with the fixed serial name, so equal
            // descriptors hash alike.
            return other instanceof ListDescriptor
                    && delegate.elementDescriptor.equals(((ListDescriptor) other).delegate.elementDescriptor);
        }

        @Override
        public int hashCode() {
            return getSerialName().hashCode() * 31 + delegate.elementDescriptor.hashCode();
        }

        @Override
        public String toString() {
            // With an element serial name of kotlin.String, this gives
            // kotlin.collections.ArrayList(kotlin.String).
            return getSerialName() + "(" + delegate.elementDescriptor.getSerialName() + ")";
        }
    }
}
