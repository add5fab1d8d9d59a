package unnamed;

/** A hover interaction (HoverInteraction.Enter); a hovered card takes its hovered elevation. */
public final class HoverInteractionEnter implements Interaction {
}
