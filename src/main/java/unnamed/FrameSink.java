package unnamed;

import java.io.IOException;

/** Writes the frames of an HTTP/2 connection (the parts the connection's tasks send). */
public interface FrameSink {
    void ping(int payload1, int payload2, boolean ack) throws IOException;

    void resetStream(int streamId, StreamErrorCode errorCode) throws IOException;

    void close() throws IOException;
}
