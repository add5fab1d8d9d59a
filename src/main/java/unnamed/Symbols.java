/*
 * Holds the channel's segment size and its shared marker objects. Cells are compared against the
 * markers by identity, so each marker exists once, and its name is only a label.
 */
package unnamed;

/** The cell states of a buffered channel's segments (kotlinx BufferedChannel's symbols). */
public final class Symbols {
    /**
     * Cell i falls in segment i / 32, slot i % 32; for example, cell 70 is in segment 2, slot 6.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final Element BUFFERED = new Element("BUFFERED", (byte) 0);
    public static final Element RESUMING = new Element("RESUMING_BY_RCV", (byte) 0);
    public static final Element RESUMING_BY_BUFFER = new Element("RESUMING_BY_EB", (byte) 0);
    public static final Element DONE = new Element("DONE_RCV", (byte) 0);
    public static final Element INTERRUPTED_SEND = new Element("INTERRUPTED_SEND", (byte) 0);
    public static final Element INTERRUPTED_RECEIVE = new Element("INTERRUPTED_RCV", (byte) 0);
    public static final Element CLOSED = new Element("CHANNEL_CLOSED", (byte) 0);

    private Symbols() {
    }
}
