/*
 * Declares long and short text forms for an id that compares with other ids. The display helper
 * returns a list entry unchanged.
 */
package unnamed;

/**
 * A channel's id in its long and short text forms (Netty's ChannelId; EmbeddedText is one), and
 * the text shown for one entry of a selected-apps list.
 */
@SuppressWarnings("rawtypes")
public interface TextFormat extends Comparable {
    String asLongText();

    String asShortText();

    /** The text a list row shows for an entry: a package name is shown as it is. */
    static String display(String entry) {
        return entry;
    }
}
