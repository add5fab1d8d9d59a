/*
 * Holds one observable expanded flag, created by Bits.mutableStateOf from the starting value given
 * to the constructor.
 */
package unnamed;

/** Whether a collapsible section shows its content; reading it in composition subscribes to it. */
public final class SectionState {
    public final MutableState expanded;

    public SectionState(boolean expanded) {
        this.expanded = Bits.mutableStateOf(expanded);
    }
}
