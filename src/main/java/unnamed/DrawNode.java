package unnamed;

/** A modifier node that draws (DrawModifierNode). */
public interface DrawNode {
    void draw(DrawContentScope scope);

    default void onResultChanged() {
    }
}
