/*
 * Two accessors: the reference as a KCallable, and the value it gives for a receiver.
 */
package unnamed;

/** A callable reference as its reflected form, and its value for a receiver. */
public interface ReflectedCallableReference {
    kotlin.reflect.KCallable asCallable();

    Object getBoundValue(Object receiver);
}
