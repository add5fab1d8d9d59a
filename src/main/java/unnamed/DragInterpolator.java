package unnamed;

/** A name of the interaction source (nq2, Compose's MutableInteractionSource) as a drag node holds it. */
public interface DragInterpolator {
}
