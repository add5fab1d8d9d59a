/*
 * Plain public fields with no checks; data stays null until something assigns it.
 */
package unnamed;

import java.nio.ByteBuffer;

/** A buffer a track reader reads one sample into: its data, the sample time and its flags. */
public class DecoderBuffer {
    public ByteBuffer data;
    public long timeUs;
    public int flags;
}
