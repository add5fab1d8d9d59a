package unnamed;

/**
 * One name the tree uses for several small holders. As a lazy layout's prefetch request, payload is
 * the state it prefetches for (an IntPair); as a connection session (SessionFactory), options,
 * shape and hostPort say where it connects and how. Other uses add their own fields.
 */
public final class Request {
    public Object payload;
    public Object options;
    public Object shape;
    public HostPort hostPort;

    public Request(Object options, Object shape, HostPort hostPort) {
        this.options = options;
        this.shape = shape;
        this.hostPort = hostPort;
    }

    /** As an edit text's emoji helper (EmojiEditTextHelper): the kind-15 TaggedHolder watching the text. */
    public Object holder;

    public Request(android.widget.EditText editText) {
        this.holder = new TaggedHolder(editText, (byte) 15);
    }

    /** As the UnifiedPush migration's holder of the connector preferences it reads and clears. */
    public Object preferences;
    public byte kind;

    public Request(byte kind, boolean unused) {
        this.kind = kind;
    }
}
