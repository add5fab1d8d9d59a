package unnamed;

/** One end of a text selection (Selection.AnchorInfo): a the text direction there, b the offset, c the selectable's id. */
public final class aw3 {
    public final Object a;
    public final int b;
    public final long c;

    public aw3(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
