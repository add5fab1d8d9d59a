/*
 * Wraps a readable source to count its bytes against an expected content length. Every read goes
 * to the delegate and the running total is checked. completed is set when the source ends or the
 * count reaches the length. close runs only once, and any read after it throws.
 */
package unnamed;

import java.io.IOException;

/**
 * The read end of an exchange: reads go to the connection's source and are counted; with a
 * content length of -1 the body runs until the source is exhausted.
 */
public final class SessionCursor implements ReadableSource {
    public final Object exchange;
    public final ReadableSource delegate;
    public final long contentLength;
    public final boolean invokeStartEvent;
    public long bytesReceived;
    public boolean completed;
    public boolean closed;

    public SessionCursor(Object exchange, ReadableSource delegate, long contentLength, boolean invokeStartEvent) {
        this.exchange = exchange;
        this.delegate = delegate;
        this.contentLength = contentLength;
        this.invokeStartEvent = invokeStartEvent;
        // A zero-length body counts as complete before any read.
        if (contentLength == 0L) {
            completed = true;
        }
    }

    @Override
    public long read(long byteCount, Buffer sink) {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        long read = delegate.read(byteCount, sink);
        // End of source marks the body complete even when fewer than contentLength bytes have
        // arrived.
        if (read == -1L) {
            completed = true;
            return -1L;
        }
        long newBytesReceived = bytesReceived + read;
        // The check runs before bytesReceived is updated, so an overrun leaves the old count.
        // Example: length 10 with 8 received, then a read of 5 gives 13 and throws.
        if (contentLength != -1L && newBytesReceived > contentLength) {
            throw new IllegalStateException("expected " + contentLength + " bytes but received " + newBytesReceived);
        }
        bytesReceived = newBytesReceived;
        // With contentLength -1 this never matches, so only end of source completes an unbounded
        // body.
        if (newBytesReceived == contentLength) {
            completed = true;
        }
        return read;
    }

    @Override
    public ByteStream getStream() {
        return delegate.getStream();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        delegate.close();
    }
}
