/*
 * readByte, readBoolean and readInt each ask ensure for their bytes first. ensure is the only
 * method that reads the stream or updates the checksum. It fills as much buffer as the region
 * allows, so crc can cover bytes loaded ahead of those read.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/**
 * Reads the compiled-rules cache through a buffer: at most total bytes more come from the stream
 * (the checksummed region), each fed to crc as it is loaded. buffer[pos..limit) is what is loaded
 * and not yet read. Bytes read back as unsigned values.
 */
public final class BinaryReader implements Closeable {
    private final InputStream stream;
    private final CRC32 crc;
    public byte[] buffer = new byte[65536];
    public char[] charBuf = new char[256];
    public int pos;
    public int limit;
    /** Bytes of the region not yet loaded into the buffer. */
    public long total;

    public BinaryReader(InputStream stream, long total, CRC32 crc) {
        this.stream = stream;
        this.total = total;
        this.crc = crc;
    }

    /** Makes at least count bytes available at pos, or fails with EOFException. */
    public void ensure(int count) throws IOException {
        if (limit - pos >= count) {
            return;
        }
        int available = limit - pos;
        // Grows to at least twice the old size, so repeated large requests do not each reallocate.
        // Otherwise the unread tail slides to the front.
        if (count > buffer.length) {
            byte[] larger = new byte[Math.max(count, buffer.length * 2)];
            System.arraycopy(buffer, pos, larger, 0, available);
            buffer = larger;
        } else {
            System.arraycopy(buffer, pos, buffer, 0, available);
        }
        pos = 0;
        limit = available;
        while (limit < count) {
            // Never reads past the region's end, so later stream bytes stay unread. If total
            // reaches 0 before count bytes are in, ensure throws EOFException.
            int wanted = (int) Math.min(buffer.length - limit, total);
            if (wanted <= 0) {
                throw new EOFException();
            }
            int read = stream.read(buffer, limit, wanted);
            if (read < 0) {
                throw new EOFException();
            }
            // Checksums only the bytes actually read, in arrival order.
            crc.update(buffer, limit, read);
            limit += read;
            total -= read;
        }
    }

    public int readByte() throws IOException {
        ensure(1);
        return buffer[pos++] & 255;
    }

    public boolean readBoolean() throws IOException {
        int value = readByte();
        // Any byte other than 0 or 1 is rejected.
        if (value > 1) {
            throw new IOException("Invalid boolean");
        }
        return value == 1;
    }

    public int readInt() throws IOException {
        ensure(4);
        // Big-endian: the bytes 00 00 01 02 give 258.
        int value = ((buffer[pos] & 255) << 24) | ((buffer[pos + 1] & 255) << 16) | ((buffer[pos + 2] & 255) << 8)
                | (buffer[pos + 3] & 255);
        pos += 4;
        return value;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
