/*
 * Pool creator that builds each new buffer bound to the pool handle it is given.
 */
package unnamed;

public final class ByteBufFactory implements PoolObjectCreator {

    @Override
    public io.netty.buffer.r newObject(PoolHandle handle) {
        return new io.netty.buffer.r(handle, null);
    }

}
