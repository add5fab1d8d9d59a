/*
 * Only name() is required, and every Java enum, LockTaskState included, already provides it.
 */
package unnamed;

/** The lock state a {@link KioskStatus} reports; the values are {@link LockTaskState}'s. */
public interface LockState {
    String name();
}
