/*
 * Builds the epoll event loop holder and group by reflection, so the epoll classes are loaded only
 * when these methods run. createHolder pairs two TypedDispatcher kinds into an EventLoopHolder.
 * createEventLoopGroup constructs the native group and wraps it in ClientEventLoopGroup.
 */
package unnamed;

import io.netty.channel.EventLoopGroup;
import java.util.concurrent.Executor;

/**
 * The event loops over Netty's native epoll transport, used where its classes are present. The
 * transport is reached by name, as ChannelDefaults reaches its socket channel.
 */
public final class EpollSupport {
    private EpollSupport() {
    }

    /**
     * The holder whose group is made by createEventLoopGroup and whose channels by
     * ChannelDefaults: kinds 21 and 22 take TypedDispatcher's default branches (19 and 20 are NIO).
     */
    public static EventLoopHolder createHolder() {
        return new EventLoopHolder(new TypedDispatcher((byte) 21), new TypedDispatcher((byte) 22));
    }

    /** An epoll event loop group of threadCount threads (0: Netty's default) on executor. */
    public static Object createEventLoopGroup(Integer threadCount, Executor executor) {
        try {
            Class<?> type = Class.forName("io.netty.channel.epoll.EpollEventLoopGroup");
            // Looks up the (int, Executor) constructor; newInstance unboxes threadCount, so a null
            // count throws IllegalArgumentException, which the catch below does not take.
            EventLoopGroup group = (EventLoopGroup) type.getConstructor(int.class, Executor.class)
                    .newInstance(threadCount, executor);
            return new ClientEventLoopGroup(group);
        } catch (ReflectiveOperationException e) {
            // A missing class or constructor, or a constructor that threw, is rethrown as
            // IllegalStateException with the reflective exception as its cause.
            throw new IllegalStateException(e);
        }
    }
}
