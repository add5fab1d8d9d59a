package unnamed;

/** A name of the interaction source (MutableInteractionSource, Compose's MutableInteractionSource) as a clickable's caller holds it. */
public interface InteractionTracker {
}
