package unnamed;

/** A drag interaction (DragInteraction.Start); a dragged card keeps elevation 0. */
public final class DragInteractionStart implements Interaction {
}
