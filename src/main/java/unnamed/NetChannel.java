package unnamed;

/** A network channel of the flattened Netty (Netty's Channel). */
public interface NetChannel {
    /** Closes the channel; the future completes once it is closed. */
    ResultFuture close();

    /** The event loop the channel's operations run on. */
    TaskExecutor eventLoop();
}
