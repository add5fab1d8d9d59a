/*
 * A serializable cell holding one object, which captured code can replace through element.
 */
package unnamed;

import java.io.Serializable;

/** A mutable cell that a lambda captures (Kotlin's Ref.ObjectRef). */
public class ObjectRef implements Serializable {
    public Object element;

    @Override
    public String toString() {
        // A null element prints as "null" instead of throwing.
        return String.valueOf(element);
    }
}
