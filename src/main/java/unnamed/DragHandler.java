/*
 * Holds one mutable, unsynchronized field that starts out null.
 */
package unnamed;

/** A draggable node's receiving side: the channel its drag events go to, null until it starts. */
public class DragHandler {
    public EventChannel events;
}
