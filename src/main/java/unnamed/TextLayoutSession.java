/*
 * Holds a text field's last layout, which can be replaced, and the coordinates of its inner text
 * and decoration box, both null until set.
 */
package unnamed;

/** A text field's last layout with where its inner text and its decoration box are placed. */
public final class TextLayoutSession extends LayoutProxy {
    public TextLayoutData layout;
    public NodeCoordinates innerCoordinates;
    public NodeCoordinates outerCoordinates;

    public TextLayoutSession(TextLayoutData layout) {
        this.layout = layout;
    }
}
