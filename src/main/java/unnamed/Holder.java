package unnamed;

public abstract class Holder {
    // A Holder is also an annotated range of a text (AnnotatedString.Range): the item and where.
    public Object value;
    public int start;
    public int end;

    public static final ComputedCompositionLocal encoder;

    static {
        TaggedFunction taggedFunction = new TaggedFunction((byte) 11);
        encoder = new ComputedCompositionLocal(taggedFunction);
    }
}
