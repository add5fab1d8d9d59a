/*
 * One final MutableVector per node, created with the object and never replaced.
 */
package unnamed;

/** The queue of bring-into-view requests waiting on a node, oldest first (a holds them). */
public final class vy {
    public final MutableVector a = new MutableVector();
}
