package unnamed;

/**
 * The name stands for more than one thing in the tree. As the value of a text field
 * (TextFieldValue), it is the text, the selection packed as a range (start, end; end before
 * start when reversed) and the composing region, or null. Other uses add their own members.
 */
public class SessionState {
    public TextSnapshot text;
    public long selection;
    public NodeFlags composition;

    public SessionState(TextSnapshot text, long selection, NodeFlags composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
