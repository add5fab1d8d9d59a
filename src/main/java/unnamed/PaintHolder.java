/*
 * Mutable colour holder; setColor overwrites the public field with no check, and the last write
 * wins.
 */
package unnamed;

/** A paint (Compose's Paint) as the text highlight sets it: its packed colour. */
public final class PaintHolder {
    public long color;

    public void setColor(long color) {
        this.color = color;
    }
}
