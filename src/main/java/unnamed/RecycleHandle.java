package unnamed;

import io.netty.util.internal.ObjectPool;

/** The handle through which a pooled object goes back to its pool (Netty's ObjectPool.Handle). */
public interface RecycleHandle extends ObjectPool.Handle<Object> {
}
