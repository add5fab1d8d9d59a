/*
 * One public mutable field; every holder of the same instance sees each write the others make.
 */
package unnamed;

/** A value that lambdas share and replace (a Kotlin Ref read as value). */
public class ValueRef {
    public Object value;
}
