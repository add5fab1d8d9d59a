package unnamed;

import java.io.IOException;

/** An HTTP/2 connection as its ping and cancel tasks use it: a frame writer, closed once on failure. */
public class FramedConnection {
    public final FrameSink writer;
    public boolean closed;
    public StreamErrorCode connectionCode;
    public StreamErrorCode streamCode;
    public IOException failure;

    public FramedConnection(FrameSink writer) {
        this.writer = writer;
    }

    /** Records why the connection ended and closes the writer; later calls do nothing. */
    public synchronized void close(StreamErrorCode connectionCode, StreamErrorCode streamCode, IOException cause) {
        if (closed) {
            return;
        }
        closed = true;
        this.connectionCode = connectionCode;
        this.streamCode = streamCode;
        this.failure = cause;
        try {
            writer.close();
        } catch (IOException ignored) {
            // The connection is already failing; the first cause is the one kept.
        }
    }
}
