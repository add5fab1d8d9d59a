package unnamed;

/** A future as a listener receives it before it knows the kind (Netty's Future). */
public interface BaseFuture extends ResultFuture {
}
