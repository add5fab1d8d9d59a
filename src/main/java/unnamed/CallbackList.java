/*
 * Starts with room for four; slots from size onward are unused.
 */
package unnamed;

/** An array of callbacks (items[0..size)), run in order by SwitchedFunction kind 10. */
public class CallbackList {
    public Object[] items = new Object[4];
    public int size;
}
