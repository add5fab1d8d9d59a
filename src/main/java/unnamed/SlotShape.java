package unnamed;

/** An exit transition (ExitTransition) as AnimatedVisibility's restart block names it; VisibilityTransition is it. */
public interface SlotShape {
}
