/*
 * Four plain queue operations; offer's boolean reports whether the element was taken.
 */
package unnamed;

/** A queue that offers and polls without fusion (RxJava's SimplePlainQueue); SpscQueue is one. */
public interface PlainElementQueue {
    boolean offer(Object element);

    Object poll();

    boolean isEmpty();

    void clear();
}
