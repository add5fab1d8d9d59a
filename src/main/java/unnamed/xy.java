/*
 * There is a single abstract method, so a lambda that takes a BoundsRect can implement it.
 */
package unnamed;

/** A bring-into-view requester (short name): a(rect) asks the parents to show rect. */
public interface xy {
    void a(BoundsRect rect);
}
