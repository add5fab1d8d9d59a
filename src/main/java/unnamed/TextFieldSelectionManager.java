/*
 * Keeps a text field's value and the state its selection code reads: whether the cursor handle
 * shows and its packed position, the visible handles, the undo history and an optional clipboard.
 * By default the onValueChange callback c writes each new value back into value. j() therefore
 * returns the last value passed to c until c is replaced.
 */
package unnamed;

/**
 * A text field's selection manager (TextFieldSelectionManager), with what
 * its cursor handle (xb2.m) reads: whether the handle shows (the field is focused with a
 * collapsed selection after a touch) and where it stands, packed x high, y low.
 */
public class TextFieldSelectionManager {
    public final MutableState cursorHandleVisible = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    /**
     * Both cursor handle states start hidden, at position 0L.
     */
    public final MutableState cursorHandlePosition = (MutableState) Bits.mutableStateOf(0L);

    /** The field's value (TextFieldValue); j() reads it. */
    public PageState value = new PageState(new AnnotatedText(""), 0L, null);
    /** The field's onValueChange: by default it keeps the new value. */
    public UnaryFunction c = new CallbackConsumer() {
        @Override
        public Object invoke(Object newValue) {
            value = (PageState) newValue;
            return kotlin.Unit.INSTANCE;
        }
    };
    /** The clipboard that copy and cut use, or null. */
    public androidx.compose.ui.platform.Clipboard h;
    /** The field's undo history. */
    public TextUndoManager a = new TextUndoManager();
    /** The selection as of the last edit made through the manager. */
    public TextRange w;
    /** Which selection handles show. */
    public HandleState handleState = HandleState.None;

    public PageState j() {
        return value;
    }

    /** Shows or hides the selection handles (setHandleState). */
    public void q(HandleState state) {
        handleState = state;
    }

    /** A new value of the field with text and selection, keeping no composition (createTextFieldValue). */
    public static PageState b(AnnotatedText text, long selection) {
        return new PageState(text, selection, null);
    }
}
