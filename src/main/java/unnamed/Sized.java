/*
 * One-method interface; implementors report a count through size.
 */
package unnamed;

/** A function object that knows its arity (Kotlin's FunctionBase.getArity). */
public interface Sized {
    int size();
}
