/*
 * Holds a value with a version and hands the current value to an observer that turns active and
 * has not yet seen that version.
 */
package unnamed;

/** An observed value holder that counts its active observers (LiveData): an observer that becomes active gets the current value once. */
public class ActiveCounter {
    /**
     * A private sentinel means no value has been set, so null can still be a real value.
     */
    private static final Object NOT_SET = new Object();

    public int activeCount;
    public boolean changingActiveState;
    public int version = -1;
    public Object value = NOT_SET;

    /** Dispatches the current value to an active observer that has not seen this version. */
    public void onActivated(ObservableFlag observer) {
        // Example: observer.index 2 and version 3 sets index to 3 and delivers the value; a second
        // call at version 3 returns early. Since version starts at -1, nothing is delivered before
        // a value is set.
        if (!observer.active || observer.index >= version || value == NOT_SET) {
            return;
        }
        observer.index = version;
        observer.observer.accept(value);
    }
}
