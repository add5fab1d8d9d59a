/*
 * Holds a buffer and a table position. fieldOffset resolves a field through the vtable, and
 * callers read the field at position plus the result.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A flatbuffer table (emoji2's MetadataItem): it starts at position in buffer. */
public final class MetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /**
     * The field's offset from position, found through the table's vtable (flatbuffers' __offset);
     * 0 when the table was written without that field.
     */
    public int fieldOffset(int vtableOffset) {
        // A table starts with a signed offset back to its vtable, so subtracting that offset from
        // position gives the vtable's start.
        int vtable = position - buffer.getInt(position);
        // The vtable's first short is its length in bytes, and a slot at or past that length was
        // never written, so the method returns 0. Example: a vtable of length 8 holds slots 4 and
        // 6, so asking for slot 8 returns 0.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
