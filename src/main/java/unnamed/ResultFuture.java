package unnamed;

/** The result of an asynchronous operation (Netty's Future): done, or still pending. */
public interface ResultFuture extends io.netty.util.concurrent.Future<Object> {
}
