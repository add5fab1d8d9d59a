package unnamed;

/**
 * The thread state of a context with several thread-context elements (kotlinx's ThreadState):
 * each element (b) with the old value its updateThreadContext returned (a).
 */
public final class ThreadContextState {
    public final uj0 c;
    public final Object[] a;
    public final wi0[] b;
    private int size;

    public ThreadContextState(int count, uj0 context) {
        this.c = context;
        this.a = new Object[count];
        this.b = new wi0[count];
    }

    public void append(wi0 element, Object oldValue) {
        a[size] = oldValue;
        b[size++] = element;
    }

    /** Restores the elements in reverse order of installation. */
    public void restore(uj0 context) {
        for (int i = b.length - 1; i >= 0; i--) {
            b[i].restoreThreadContext(context, a[i]);
        }
    }
}
