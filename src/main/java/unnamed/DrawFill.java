/*
 * Singleton fill style; the private constructor leaves fill as the only instance, so identity
 * comparison suffices.
 */
package unnamed;

/** A draw style: fill the shape (as opposed to stroking it). */
public final class DrawFill {
    public static final DrawFill fill = new DrawFill();

    private DrawFill() {
    }
}
