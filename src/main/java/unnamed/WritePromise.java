package unnamed;

/** The promise of an outbound write (Netty's ChannelPromise, as OperationPromise). */
public interface WritePromise extends OperationPromise {
}
