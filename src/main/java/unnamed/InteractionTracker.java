package unnamed;

/** A name of the interaction source (nq2, Compose's MutableInteractionSource) as a clickable's caller holds it. */
public interface InteractionTracker {
}
