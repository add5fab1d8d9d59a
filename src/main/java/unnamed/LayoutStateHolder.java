/*
 * Adds to TextInputState a min-height state and a Completer result that hands out the inherited
 * layout field.
 */
package unnamed;

/**
 * A legacy text field's state as its decoration content reads it (LegacyTextFieldState): the
 * minimum height a single-line field keeps, and its last layout as the result it hands out.
 * FieldState is the one class of it.
 */
public abstract class LayoutStateHolder extends TextInputState implements Completer {
    /** The min height (DpValue) that keeps a single line's tall glyphs from being cut. */
    public final MutableState heightState = Bits.mutableStateOf(new DpValue(0f));

    /** The last layout, or null before the first ({ state.layoutResult }). */
    @Override
    public Object getResult() {
        // Returns the inherited layout field as it stands, with no copy or recomputation.
        return layout;
    }
}
