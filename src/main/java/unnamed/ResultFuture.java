package unnamed;

/** The result of an asynchronous operation (Netty's Future): done, or still pending. */
public interface ResultFuture extends java.util.concurrent.Future<Object> {
}
