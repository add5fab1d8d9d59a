package unnamed;

/** The handle a pooled object is given back to its pool through (Netty's ObjectPool.Handle). */
public interface PoolHandle extends RecycleHandle {
}
