/*
 * Four constants, whose names also satisfy LockState through the enum's built-in name().
 */
package unnamed;

/** The activity manager's lock-task mode. */
public enum LockTaskState implements LockState {
    NONE, LOCK_TASK, SCREEN_PINNING, UNKNOWN
}
