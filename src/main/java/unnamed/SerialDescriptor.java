/*
 * Declares the readable descriptor queries and maps the short or alternate names from the other
 * descriptor interfaces onto them with default methods. An implementation therefore supplies only
 * the readable members, plus one of each nullable/inline pair. Each query, whether name lookup,
 * kind, count, per-index name, annotations, element descriptor or optionality, has two or three
 * routes, and every route ends in the same abstract call.
 */
package unnamed;

import java.util.List;

/**
 * Describes the serial form of a type: its name, kind and indexed elements (the flattened
 * kotlinx.serialization SerialDescriptor). It is also the descriptor under its other names:
 * {@link SerialDescriptorAlias} and {@link ElementDescriptor}, whose members default to the readable ones here.
 * isNullable/f and isInline/h are the same question under two names: a descriptor answers one of
 * each pair and the other defaults to it.
 */
public interface SerialDescriptor extends SerialDescriptorAlias, ElementDescriptor, SchemaDescriptor, TypeDescriptor {
    String getSerialName();

    HandleFailure getKind();

    int getElementsCount();

    String getElementName(int index);

    /** Index of the element called name, or -3 (unknown name) when there is none. */
    int getElementIndex(String name);

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    boolean isElementOptional(int index);

    @Override
    default boolean isNullable() {
        return f();
    }

    default boolean f() {
        return isNullable();
    }

    @Override
    default boolean isInline() {
        return h();
    }

    default boolean h() {
        return isInline();
    }

    @Override
    default int a(String name) {
        return getElementIndex(name);
    }

    @Override
    default String b() {
        return getSerialName();
    }

    @Override
    default HandleFailure c() {
        return getKind();
    }

    /**
     * getType and c both return getKind's result, so type users and alias users see the same kind
     * object.
     */
    @Override
    default HandleFailure getType() {
        return getKind();
    }

    @Override
    default String getName() {
        return getSerialName();
    }

    @Override
    default int getCount() {
        return getElementsCount();
    }

    /**
     * Under this other interface hasFlag means optionality: it is true exactly when the element at
     * index is optional.
     */
    @Override
    default List getAnnotationsAt(int index) {
        return getElementAnnotations(index);
    }

    @Override
    default String getStringAt(int index) {
        return getElementName(index);
    }

    @Override
    default SerialDescriptor getElementAt(int index) {
        return getElementDescriptor(index);
    }

    @Override
    default int indexOfName(String name) {
        return getElementIndex(name);
    }

    @Override
    default boolean hasFlag(int index) {
        return isElementOptional(index);
    }
}
