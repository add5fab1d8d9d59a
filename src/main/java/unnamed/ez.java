/*
 * One immutable float, set once at construction.
 */
package unnamed;

/** A drag gesture's configuration (short name): a the distance in px a pointer must move before the drag starts. */
public final class ez {
    public final float a;

    public ez(float touchSlop) {
        this.a = touchSlop;
    }
}
