/*
 * Immutable three-field record; the constructor stores direction, offset and selectable id in that
 * order, and nothing checks them.
 */
package unnamed;

/** One end of a text selection (Selection.AnchorInfo): a the text direction there, b the offset, c the selectable's id. */
public final class SelectionAnchorInfo {
    public final Object a;
    public final int b;
    public final long c;

    public SelectionAnchorInfo(Object direction, int offset, long selectableId) {
        this.a = direction;
        this.b = offset;
        this.c = selectableId;
    }
}
