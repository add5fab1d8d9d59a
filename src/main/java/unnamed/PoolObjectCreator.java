/*
 * Called with the handle that the new object will be returned through.
 */
package unnamed;

/** Makes a new pooled object bound to its handle (Netty's ObjectPool.ObjectCreator). */
public interface PoolObjectCreator {
    Object newObject(PoolHandle handle);
}
