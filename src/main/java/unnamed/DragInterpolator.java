package unnamed;

/** A name of the interaction source (MutableInteractionSource, Compose's MutableInteractionSource) as a drag node holds it. */
public interface DragInterpolator {
}
