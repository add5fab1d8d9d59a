/*
 * Loads the epoll class by name so the code runs without the native transport; any reflection or
 * linking failure, such as a missing native library, falls back to the NIO BasicChannel.
 */
package unnamed;

/**
 * The channel factory used when no NIO one was asked for: Netty's epoll socket channel where the
 * native transport is present, else the NIO channel.
 */
public final class ChannelDefaults {
    private ChannelDefaults() {
    }

    public static Object create() {
        try {
            Class<?> epoll = Class.forName("io.netty.channel.epoll.EpollSocketChannel");
            return new BasicChannel((io.netty.channel.Channel) epoll.getConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            return new BasicChannel();
        }
    }
}
