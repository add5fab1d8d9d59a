package unnamed;

/**
 * A text field's selection manager (TextFieldSelectionManager) under its short name, with what
 * its cursor handle (xb2.m) reads: whether the handle shows (the field is focused with a
 * collapsed selection after a touch) and where it stands, packed x high, y low.
 */
public class zi4 {
    public final MutableState cursorHandleVisible = (MutableState) Bits.mutableStateOf(Boolean.FALSE);
    public final MutableState cursorHandlePosition = (MutableState) Bits.mutableStateOf(0L);
}
