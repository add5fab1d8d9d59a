/*
 * Defines a read-only integer view that number rows use to get a slider's position.
 */
package unnamed;

/** A number slider's state as the number rows read it: the value the thumb stands at, whole. */
public interface ProgressSource {
    int currentValue();
}
