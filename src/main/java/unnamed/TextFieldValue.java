package unnamed;

/** The page a drawer draws (short name; see TextInputStarter). */
public interface TextFieldValue {
    /** The selection as a packed text range (see TextRange). */
    long getB();
}
