/*
 * Records, slot by slot, which thread-context elements were installed and the old value each
 * returned, then undoes them in reverse.
 */
package unnamed;

/**
 * The thread state of a context with several thread-context elements (kotlinx's ThreadState):
 * each element (b) with the old value its updateThreadContext returned (a).
 */
public final class ThreadContextState {
    public final CoroutineContextOps c;
    public final Object[] a;
    public final ThreadContextElementAlias[] b;
    private int size;

    /**
     * count fixes the capacity; an append past it throws ArrayIndexOutOfBoundsException.
     */
    public ThreadContextState(int count, CoroutineContextOps context) {
        this.c = context;
        this.a = new Object[count];
        this.b = new ThreadContextElementAlias[count];
    }

    public void append(ThreadContextElementAlias element, Object oldValue) {
        a[size] = oldValue;
        b[size++] = element;
    }

    /** Restores the elements in reverse order of installation. */
    public void restore(CoroutineContextOps context) {
        // The loop covers every slot up to count, not only the filled ones, so it expects count
        // appends before it runs.
        for (int i = b.length - 1; i >= 0; i--) {
            b[i].restoreThreadContext(context, a[i]);
        }
    }
}
