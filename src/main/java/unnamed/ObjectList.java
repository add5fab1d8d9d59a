/*
 * A mutable vector of objects that starts out with sixteen empty slots.
 */
package unnamed;

/** androidx.collection's MutableObjectList as a seekable transition's running animations: content holds the first size. */
public final class ObjectList extends MutableNodeVector {
    public ObjectList() {
        // Sixteen empty slots are allocated up front, so the first sixteen additions need no
        // reallocation.
        super(new Object[16]);
    }
}
