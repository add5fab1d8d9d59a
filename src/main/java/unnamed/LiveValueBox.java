/*
 * Stores one value. setValue writes it directly. A value placed in pending under lock is moved
 * across later by postRunnable. UNSET marks both an empty pending slot and a value never set, and
 * getValue turns it into null.
 */
package unnamed;

/**
 * A LiveData-like value box (MutableLiveData): setValue on the main thread; a value posted from
 * another thread waits in pending until postRunnable applies it there.
 */
public class LiveValueBox {
    /** pending holds UNSET while nothing waits to be applied. */
    public static final Object UNSET = new Object();

    public final Object lock = new Object();
    public Object pending = UNSET;
    private volatile Object value = UNSET;

    /** Applies the latest posted value. */
    public final Runnable postRunnable = () -> {
        Object next;
        // pending is read and reset together under lock, so each run applies what pending held at
        // that moment and leaves it empty. setValue then runs outside the lock.
        synchronized (lock) {
            next = pending;
            pending = UNSET;
        }
        // If the runnable runs while pending is UNSET, it stores UNSET, and getValue then returns
        // null.
        setValue(next);
    };

    public void setValue(Object value) {
        this.value = value;
    }

    /** The value, or null while none was set. */
    public Object getValue() {
        Object current = value;
        return current == UNSET ? null : current;
    }
}
