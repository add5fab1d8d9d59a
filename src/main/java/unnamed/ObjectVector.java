/*
 * A growable object array whose fields callers read directly: content[0] to content[size - 1] hold
 * the elements, and any later slots are null or unused.
 */
package unnamed;

import java.util.Arrays;

/** A growable array whose backing array and size are read directly (Compose's MutableVector). */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == content.length) {
            // The capacity doubles when full: the seventeenth add grows sixteen slots to
            // thirty-two.
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = element;
    }

    public void clear() {
        // The used slots are nulled so the vector stops holding references to them; the array
        // keeps its grown length.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
