/*
 * Holds the public fields a text field host shares, plus an abstract boolean check that each
 * subclass supplies.
 */
package unnamed;

/**
 * A drawing host: d its holder, v and w the parent and before-draw hooks, e the
 * active drawing once set up; b() tells whether it can draw now.
 */
public abstract class LegacyTextFieldState {
    public TaggedHolder d;
    public TextInputCallback v;
    public TextInputCallback w;
    public TextInputSession e;

    public abstract boolean b();

    /** What the text is laid out with. */
    public FieldTextDelegate a;
}
