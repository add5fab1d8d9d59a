/*
 * Describes a value with no inner elements, with the name and kind given at construction. The
 * count reports zero and every per-element query throws, whatever index or name is asked.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Descriptor of a primitive value (kotlinx's PrimitiveSerialDescriptor): no elements. */
public class PrimitiveDescriptor implements IndexedDescriptor {
    private final String serialName;
    private final HandleFailure kind;

    public PrimitiveDescriptor(String serialName, HandleFailure kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override public String getSerialName() { return serialName; }
    @Override public HandleFailure getKind() { return kind; }
    /**
     * Zero elements means a caller that checks the count first never reaches the throwing methods
     * below.
     */
    @Override public int getElementsCount() { return 0; }
    @Override public List getAnnotations() { return Collections.emptyList(); }
    @Override public boolean isNullable() { return false; }
    @Override public boolean isInline() { return false; }

    @Override
    public String getElementName(int index) {
        // Any index throws, even 0, since there is no element to name.
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public int getElementIndex(String name) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public List getElementAnnotations(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public boolean isElementOptional(int index) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
