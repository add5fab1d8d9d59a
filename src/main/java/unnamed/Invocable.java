/*
 * Narrows Function1 to a single call that takes the receiver and returns an Object.
 */
package unnamed;

/** A property reference called as a function of its receiver (KProperty1's invoke). */
public interface Invocable extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    Object invoke(Object receiver);
}
