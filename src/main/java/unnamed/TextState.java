/*
 * Immutable input to a filter; the constructor checks nothing, so start may exceed end or fall
 * outside the content.
 */
package unnamed;

/** A text and its selection (start, end) handed to a TextFilter; source is what it came from. */
public class TextState {
    public final Object source;
    public final TextContent content;
    public final int start;
    public final int end;

    public TextState(Object source, TextContent content, int start, int end) {
        this.source = source;
        this.content = content;
        this.start = start;
        this.end = end;
    }
}
