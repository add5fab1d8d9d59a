/*
 * One-method interface; render takes content, the composer and a changed int.
 */
package unnamed;

/** Holds the slots of a composable and composes the content for one of them. */
public interface SlotHolder {
    void render(Object content, Composer composer, int changed);
}
