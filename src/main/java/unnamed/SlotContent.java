package unnamed;

/** A chip's label content (a composable of no arguments) as ChipSlotContent names it. */
public interface SlotContent extends ComposableLambdaImpl {
}
