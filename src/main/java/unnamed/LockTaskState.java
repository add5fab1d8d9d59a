package unnamed;

/** The activity manager's lock-task mode. */
public enum LockTaskState {
    NONE, LOCK_TASK, SCREEN_PINNING, UNKNOWN
}
