/*
 * A pool object creator that returns a new netty l0 buffer bound to each pool handle it is given.
 */
package unnamed;

public final class PooledBufferFactory implements PoolObjectCreator {
    @Override
    public io.netty.buffer.l0 newObject(PoolHandle handle) {
        return new io.netty.buffer.l0(handle, null);
    }
}
