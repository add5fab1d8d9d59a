/*
 * Tracks a walk through emoji metadata nodes: currentNode moves on from the fixed rootNode, and
 * reset() returns to it with state 1 and count 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceState {
    public byte state = 1;
    public final EmojiNode rootNode;
    public EmojiNode currentNode;

    public int count;
    public int pendingCodePoint;
    public EmojiNode nextNode;

    public EmojiSequenceState(EmojiNode rootNode) {
        this.rootNode = rootNode;
        this.currentNode = rootNode;
    }

    public final void reset() {
        this.state = 1;
        this.currentNode = this.rootNode;
        this.count = 0;
    }

    public final boolean followedByVariationSelector() {
        MetadataTable table = this.currentNode.entry.metadata();
        int offset = table.fieldOffset(6);
        // A zero field offset means the flag is absent, so the answer falls back to whether the
        // pending code point is U+FE0F.
        return offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0 ? true : this.pendingCodePoint == 0xFE0F; // VAR_VS16
    }
}
