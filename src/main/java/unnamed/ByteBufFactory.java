package unnamed;

public final class ByteBufFactory implements ObjectFactory {

    @Override
    public io.netty.buffer.r newObject(Handle handle) {
        return new io.netty.buffer.r(handle, null);
    }

}
