/*
 * Adds nothing; it forwards its array to OperationArgs unchanged.
 */
package unnamed;

/** OperationArgs under the name ChangeOperation's files give it. */
public class OperationArguments extends OperationArgs {
    public OperationArguments(Object[] objects) {
        super(objects);
    }
}
