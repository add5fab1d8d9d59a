package unnamed;

/** A density that also knows the layout direction (Compose's IntrinsicMeasureScope). */
public interface IntrinsicDensity extends CallbackRequest, ea2 {
    Direction getLayoutDirection();
}
