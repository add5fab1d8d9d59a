/*
 * Each invoke rebuilds its part from the descriptor's current provider, name, type descriptors and
 * elements, choosing the body by kind; nothing here caches the result. Any kind above 1 takes the
 * hash body.
 */
package unnamed;

import java.util.Arrays;

/**
 * The lazily computed parts of a GeneratedDescriptor (one body per kind): 0 its element
 * serializers, 1 its type-parameter descriptors (none for the classes here), 2 its hash.
 */
public final class DescriptorLazyInit implements Action {
    public final GeneratedDescriptor descriptor;
    public final byte kind;

    public DescriptorLazyInit(GeneratedDescriptor descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                KSerializer[] children = descriptor.provider.childSerializers();
                ElementSerializer[] result = new ElementSerializer[children.length];
                for (int i = 0; i < children.length; i++) {
                    // Each cast throws ClassCastException when a child serializer is not an
                    // ElementSerializer.
                    result[i] = (ElementSerializer) children[i];
                }
                return result;
            }
            case 1:
                return new ElementDescriptor[0];
            default: {
                // Name, type parameters, then each element's name and kind, as equals compares.
                int hash = descriptor.name.hashCode() * 31 + Arrays.hashCode((ElementDescriptor[]) descriptor.typeDescriptors.getValue());
                // This is a 31-multiplier fold: with a name hash h and no type parameters,
                // Arrays.hashCode of the empty array is 1, so it starts at h*31+1.
                for (int i = 0; i < descriptor.size; i++) {
                    SerialDescriptor element = descriptor.getElementAt(i);
                    // Objects.hashCode turns a null name or type into 0 instead of throwing.
                    hash = hash * 31 + java.util.Objects.hashCode(element.getName());
                    hash = hash * 31 + java.util.Objects.hashCode(element.getType());
                }
                return hash;
            }
        }
    }
}
