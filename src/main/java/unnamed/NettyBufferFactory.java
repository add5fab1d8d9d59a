/*
 * Pool creator that wraps each pool handle in a new io.netty.buffer.q, passing null alongside.
 */
package unnamed;

public final class NettyBufferFactory implements PoolObjectCreator {

   @Override
   public io.netty.buffer.q newObject(PoolHandle handle) {
      return new io.netty.buffer.q(handle, null);
   }
}
