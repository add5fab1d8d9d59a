package unnamed;

/**
 * A drawing host (short name): d its holder, v and w the parent and before-draw hooks, e the
 * active drawing once set up; b() tells whether it can draw now.
 */
public abstract class b52 {
    public TaggedHolder d;
    public dj0 v;
    public dj0 w;
    public oj4 e;

    public abstract boolean b();

    /** What the text is laid out with. */
    public FieldTextDelegate a;
}
