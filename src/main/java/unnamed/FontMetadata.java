package unnamed;

/** The root table of an emoji font's metadata: the buffer and the table's position in it. */
public final class FontMetadata {
    public java.nio.ByteBuffer buffer;
    public int offset;
    public int base;
    public int length;
}
