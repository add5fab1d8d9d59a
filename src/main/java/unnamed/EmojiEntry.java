/*
 * Wraps one MetadataTable item and returns that same item from metadata(), adding no state of its
 * own.
 */
package unnamed;

/** One emoji of the metadata (emoji2's TypefaceEmojiRasterizer), read from its flatbuffer item. */
public final class EmojiEntry {
    private final MetadataTable item;

    public EmojiEntry(MetadataTable item) {
        this.item = item;
    }

    public MetadataTable metadata() {
        return item;
    }
}
