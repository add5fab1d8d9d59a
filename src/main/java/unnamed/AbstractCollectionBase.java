/*
 * toString walks the iterator once and writes ", " before every element but the first. Each
 * element is rendered through SwitchedFunction kind 0 bound to this collection, and an empty
 * collection prints "[]".
 */
package unnamed;

/**
 * A read-only collection (Kotlin's AbstractCollection): printed as its elements in brackets, a
 * collection that holds itself printing "(this Collection)" in its place.
 */
public abstract class AbstractCollectionBase extends java.util.AbstractCollection<Object> {
    @Override
    public String toString() {
        SwitchedFunction element = new SwitchedFunction(this, (byte) 0);
        StringBuilder builder = new StringBuilder("[");
        boolean first = true;
        for (Object item : this) {
            if (!first) {
                builder.append(", ");
            }
            builder.append(element.invoke(item));
            first = false;
        }
        return builder.append(']').toString();
    }
}
