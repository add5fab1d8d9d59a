/*
 * Runnable task bound to a stream id whose behaviour depends on taskKind. Kinds 0 and 2 send a
 * CANCEL reset for the stream and then drop it from the connection's pushed streams; kind 1 only
 * drops it; any other kind, set to 3 by the TextLayout constructor, returns the provider's item at
 * that index. Removal from pushedStreams always happens while holding the connection's monitor.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask implements Action {

    /**
     * A MultiplexedConnection for kinds 0-2, a TextLayout otherwise; run casts it according to
     * taskKind.
     */
    public final Object owner;
    public final int streamId;
    public final byte taskKind;

    public StreamCancelTask(MultiplexedConnection connection, int streamId, List requestHeaders, boolean inFinished) {
        // Always yields kind 2, the cancel-and-remove task.
        this(connection, streamId, (Object) requestHeaders, (byte) 2);
    }

    public StreamCancelTask(MultiplexedConnection connection, int streamId, Object source, byte state) {
        this.taskKind = state;
        this.owner = connection;
        this.streamId = streamId;
    }

    private final Object unregisterStream() {
        MultiplexedConnection connection = (MultiplexedConnection) this.owner;
        int streamId = this.streamId;
        // getClass() throws NullPointerException if the connection has no push observer.
        connection.pushObserver.getClass();
        synchronized (connection) {
            connection.pushedStreams.remove(streamId);
            return Unit.instance;
        }
    }

    private final Object cancelStream() {
        MultiplexedConnection connection = (MultiplexedConnection) this.owner;
        int streamId = this.streamId;
        connection.pushObserver.getClass();
        try {
            if (false) {
                throw (IOException) null;
            }
            // If the reset write throws IOException, the catch drops it and the removal below is
            // skipped, so the stream stays registered.
            connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
            synchronized (connection) {
                connection.pushedStreams.remove(streamId);
            }
        } catch (IOException exception) {
        }
        return Unit.instance;
    }

    @Override
    public final Object run() {
        switch (this.taskKind) {
            case 0:
                MultiplexedConnection connection = (MultiplexedConnection) this.owner;
                int streamId = this.streamId;
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(streamId, StreamErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.pushedStreams.remove(streamId);
                    }
                } catch (IOException exception) {
                }
                return Unit.instance;

            case 1:
                return unregisterStream();

            case 2:
                return cancelStream();

            default:
                TextLayout handle = (TextLayout) this.owner;
                int exceptionId = this.streamId;
                return handle.state.provider.itemAt(exceptionId);
        }
    }

    public StreamCancelTask(TextLayout layout, int streamId) {
        this.taskKind = (byte) 3;
        this.owner = layout;
        this.streamId = streamId;
    }
}
