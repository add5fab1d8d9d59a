package unnamed;

/** An enter transition (EnterTransition) as AnimatedVisibility's restart block names it; VisibilityTransition is it. */
public interface SlotColors {
}
