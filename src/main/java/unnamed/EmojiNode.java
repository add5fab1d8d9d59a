/*
 * Holds one trie node's entry; the field is final, so a node keeps the entry it was built with.
 */
package unnamed;

/** A node of emoji2's metadata trie (MetadataRepo.Node): entry is the emoji that ends here, if any. */
public final class EmojiNode {
    public final EmojiEntry entry;

    public EmojiNode(EmojiEntry entry) {
        this.entry = entry;
    }
}
