/*
 * Four dp edges fixed at construction; nothing here converts them to pixels.
 */
package unnamed;

/** Padding in dp around a button's or row's content (start, top, end, bottom). */
public final class ContentPadding {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
