/*
 * Implementers supply getIntValue; the default g() returns that value unchanged.
 */
package unnamed;

/** An int state (IntState): g() reads its value. */
public interface ReadableIntState {
    int getIntValue();

    default int g() {
        return getIntValue();
    }
}
