/*
 * Three setters: the colour is a packed long and the style an int code.
 */
package unnamed;

/** A paint as the coordinators' debug drawing sets it up (Compose's Paint): color, stroke width and style (0 fill, 1 stroke). */
public interface GraphicsPaint {
    void setColor(long color);

    void setStrokeWidth(float width);

    void setStyle(int style);
}
