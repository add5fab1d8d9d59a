/*
 * Adds color, clip and shape setters to LayerProperties, and redeclares the inherited alpha, scale
 * and origin setters with the same signatures.
 */
package unnamed;

/** A graphics layer's properties (GraphicsLayerScope); rendering them is the stand-in renderer's. */
public interface LayerScope extends LayerProperties {
    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setColor(long color);

    void setClip(boolean clip);

    void setOrigin(long origin);

    void setShape(Object shape);
}
