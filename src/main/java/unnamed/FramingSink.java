/*
 * Buffers bytes written to a FrameStream and sends them as data frames over its connection,
 * sending at most what the stream's flow-control window has left. write and flush feed emitFrame,
 * which waits under the stream's monitor for window space, reserves bytes, then writes outside the
 * lock. close drains the buffer with the end-of-stream flag, marks the sink closed and wakes any
 * waiting writers.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.TimeZone;

public final class FramingSink implements ByteSink {
    public final DataBuffer buffer;
    public final FrameStream stream;
    public boolean closed;
    public final boolean outFinished;

    @Override
    public final StreamTimeout getTimeout() {
        return this.stream.writeTimeout;
    }

    /**
     * Sends one frame: with maximum 65535, total 60000 and 10000 buffered, toWrite is 5535 and
     * finished is false, because the end flag is set only on the frame that empties the buffer.
     */
    public final void emitFrame(boolean outFinishedOnLastFrame) {
        try {
            FrameStream stream = this.stream;
            long toWrite;
            boolean finished;
            synchronized (stream) {
                stream.writeTimeout.enter();
                try {
                    // Wait until the peer's flow-control window has room.
                    while (stream.writeBytesTotal >= stream.writeBytesMaximum && !this.outFinished && !this.closed
                            && stream.errorCode() == null) {
                        try {
                            // The wait also ends once the sink is closed or finished or the stream
                            // has an error code; an interrupt restores the flag and surfaces as
                            // InterruptedIOException.
                            stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    // In finally so the timeout scope is exited on every path, and an expired
                    // timeout is thrown here.
                    stream.writeTimeout.exitAndThrowIfTimedOut();
                }
                stream.checkOutNotClosed();
                toWrite = Math.min(stream.writeBytesMaximum - stream.writeBytesTotal, this.buffer.size);
                // Window bytes are reserved while still holding the lock so concurrent writers
                // cannot claim the same space.
                stream.writeBytesTotal += toWrite;
                finished = outFinishedOnLastFrame && toWrite == this.buffer.size;
            }
            this.stream.writeTimeout.enter();

            try {
                FrameStream current = this.stream;
                current.connection.writeData(current.id, finished, this.buffer, toWrite);
            } finally {
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        FrameStream stream = this.stream;
        TimeZone utc = CommonUtil.UTC;
        boolean noError;
        synchronized (stream) {
            if (this.closed) {
                return;
            }
            noError = stream.errorCode() == null;
        }

        FrameStream current = this.stream;
        // A sink created with outFinished sends nothing on close; otherwise leftover data goes out
        // with the end flag on its last frame, or an empty end frame is sent only when the stream
        // has no error.
        if (!this.outFinished) {
            if (this.buffer.size > 0L) {
                while (this.buffer.size > 0L) {
                    this.emitFrame(true);
                }
            } else if (noError) {
                current.connection.writeData(current.id, true, null, 0L);
            }
        }

        synchronized (this.stream) {
            this.closed = true;
            this.stream.notifyAll();
        }
        this.stream.connection.writer.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final void write(long byteCount, DataBuffer source) {
        TimeZone utc = CommonUtil.UTC;
        this.buffer.write(byteCount, source);

        // Full 16384-byte chunks go out at once; a smaller remainder waits for flush or close.
        while (this.buffer.size >= 16384L) {
            this.emitFrame(false);
        }
    }

    @Override
    public final void flush() {
        TimeZone utc = CommonUtil.UTC;
        synchronized (this.stream) {
            this.stream.checkOutNotClosed();
        }
        while (this.buffer.size > 0L) {
            this.emitFrame(false);
            this.stream.connection.writer.flush();
        }
    }

    public FramingSink(FrameStream stream, boolean outFinished) {
        super();
        this.stream = stream;
        this.outFinished = outFinished;
        this.buffer = new DataBuffer();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
