/*
 * Implementers write the short-named abstract methods, and every readable SerialDescriptor member
 * is a default that forwards to its counterpart. This keeps the two name sets in agreement, so no
 * implementer overrides both.
 */
package unnamed;

import java.util.List;

/**
 * A serial descriptor written under {@link ElementDescriptor}'s member names (getName, getType,
 * getCount...): the readable SerialDescriptor members answer through them here.
 */
public interface ElementSerialDescriptor extends IndexedDescriptor {
    @Override
    String getName();

    @Override
    HandleFailure getType();

    @Override
    int getCount();

    @Override
    List getAnnotationsAt(int index);

    @Override
    String getStringAt(int index);

    @Override
    SerialDescriptor getElementAt(int index);

    @Override
    int indexOfName(String name);

    @Override
    boolean hasFlag(int index);

    @Override
    default String getSerialName() {
        return getName();
    }

    @Override
    default HandleFailure getKind() {
        return getType();
    }

    @Override
    default int getElementsCount() {
        return getCount();
    }

    @Override
    default String getElementName(int index) {
        return getStringAt(index);
    }

    /**
     * Lookup by name goes through indexOfName, so the result for an unknown name is whatever that
     * method returns; nothing here fixes it.
     */
    @Override
    default int getElementIndex(String name) {
        return indexOfName(name);
    }

    @Override
    default List getElementAnnotations(int index) {
        return getAnnotationsAt(index);
    }

    @Override
    default SerialDescriptor getElementDescriptor(int index) {
        return getElementAt(index);
    }

    /**
     * Optionality is whatever hasFlag reports for that index.
     */
    @Override
    default boolean isElementOptional(int index) {
        return hasFlag(index);
    }
}
