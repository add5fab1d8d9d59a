/*
 * Interface for reading, writing and swapping one held Object reference.
 */
package unnamed;

public interface AtomicRef {

    Object get();

    void set(Object value);

    Object getAndSet(Object value);
}
