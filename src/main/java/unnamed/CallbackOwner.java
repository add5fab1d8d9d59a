/*
 * callback may be null, in which case triggering the owner runs nothing.
 */
package unnamed;

/** Holds an optional callback that is run when the owner is triggered. */
public class CallbackOwner {
    public Action callback;
}
