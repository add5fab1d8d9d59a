/*
 * One per text field: a Boolean snapshot state, starting at false, for focus tracking to write and
 * read.
 */
package unnamed;

/** A text field's own interaction source (MutableInteractionSource): whether it has focus, as state. */
public final class FocusInteractions {
    public final MutableStateRef focused = (MutableStateRef) Bits.mutableStateOf(Boolean.FALSE);
}
