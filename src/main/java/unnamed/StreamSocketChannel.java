package unnamed;

/** A TCP socket channel (Netty's SocketChannel). */
public interface StreamSocketChannel extends HalfClosableChannel {
    /** Closes the output side only; the future completes once it is shut. */
    ResultFuture shutdownOutput();
}
