/*
 * Declares get, which returns a property's value for the given receiver.
 */
package unnamed;

/** A property reference read for a receiver (KProperty1.get). */
public interface Readable {
    Object get(Object receiver);
}
