/*
 * ShutDown is the only constant, so a state cell holds either it or null.
 */
package unnamed;

/** A service's state; null in its cell means still running. */
public enum ServiceState {
    ShutDown
}
