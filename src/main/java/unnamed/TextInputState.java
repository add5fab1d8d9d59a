/*
 * Holds what a text field's input session last recorded, plus placement, layout, handle mode and
 * focus. Its fields are public and written from outside, and the accessors only read them.
 */
package unnamed;

/** A text field's state as its input session last saw it (value, handler, config, options). */
public class TextInputState {
    public PageState fieldValue;
    public InputHandler inputHandler;
    public SessionConfig sessionConfig;
    public InputOptions options;
    public Object primaryAttribute;
    public Object secondaryAttribute;

    /** Where the field is placed, recorded each time it is positioned. */
    public NodeCoordinates coordinates;
    /** The open input session while the field is edited; null otherwise. */
    public SelectionHandles handles;
    public TextLayoutSession layout;
    /**
     * Starts at HandleMode.None, and focused starts false.
     */
    public HandleMode mode = HandleMode.None;
    public boolean focused;
    /** Whether the floating toolbar should show for the selection. */
    public final MutableState selectionActive = Bits.mutableStateOf(Boolean.FALSE);
    /**
     * The start and end handle flags start false, like the toolbar and cursor handle flags, and
     * all are observable states.
     */
    public final MutableState startHandleShown = Bits.mutableStateOf(Boolean.FALSE);
    public final MutableState endHandleShown = Bits.mutableStateOf(Boolean.FALSE);
    /** Whether the cursor handle shows. */
    public final MutableState handlePosition = Bits.mutableStateOf(Boolean.FALSE);

    public HandleMode handleMode() {
        return mode;
    }

    public TextLayoutSession layoutSession() {
        return layout;
    }

    public boolean hasFocus() {
        return focused;
    }
}
