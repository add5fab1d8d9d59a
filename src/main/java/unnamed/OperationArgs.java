/*
 * The constructor keeps the given array; getObject reads it directly, so an index out of range
 * throws.
 */
package unnamed;

/** The object arguments an operation was recorded with. */
public class OperationArgs {
    public final Object[] objects;

    public OperationArgs(Object[] objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
