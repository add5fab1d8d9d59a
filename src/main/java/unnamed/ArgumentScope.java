/*
 * Adds only argument(index), which reads the object at that index through getObject; the array
 * goes unchanged to OperationArgs.
 */
package unnamed;

/** OperationArgs under the name NodeBase's files give it; argument(i) is getObject(i). */
public class ArgumentScope extends OperationArgs {
    public ArgumentScope(Object[] objects) {
        super(objects);
    }

    public Object argument(int index) {
        return getObject(index);
    }
}
