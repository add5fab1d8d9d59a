/*
 * Declares the four graphics-layer setters a layer block may call: alpha, x and y scale, and a
 * packed origin.
 */
package unnamed;

/** The graphics-layer properties a layer block sets (GraphicsLayerScope); LayerScope is one. */
public interface LayerProperties {
    void setAlpha(float alpha);

    void setScaleX(float scale);

    void setScaleY(float scale);

    void setOrigin(long origin);
}
