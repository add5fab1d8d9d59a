/*
 * Shares one reference-counted client event loop group across callers. The static initializer
 * picks the implementation once: EpollSupport supplies the holder when the Netty epoll class is on
 * the classpath, and otherwise the holder is built with dispatchers of type 19 and 20. acquire
 * creates the group on first use or bumps its count, and release lowers the count and shuts the
 * group down at zero. Both methods are synchronized on the holder, and every release must follow
 * an acquire.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class EventLoopHolder {
    public static EventLoopHolder instance;
    public final HashMap entries = new HashMap<>();
    public final TypedDispatcher threadFactory;
    public final ChannelProvider eventLoopGroup;

    static {
        ResultCache.forClass(EventLoopHolder.class);
        try {
            // Class.forName only probes whether the class exists; ClassNotFoundException selects
            // the fallback branch.
            Class.forName("io.netty.channel.epoll.Epoll");
            EventLoopHolder.instance = EpollSupport.createHolder();
        } catch (ClassNotFoundException classNotFoundException) {
            EventLoopHolder.instance = new EventLoopHolder(new TypedDispatcher((byte)19), new TypedDispatcher((byte)20));
        }
    }

    public EventLoopHolder(TypedDispatcher threadFactory, ChannelProvider eventLoopGroup) {
        this.threadFactory = threadFactory;
        this.eventLoopGroup = eventLoopGroup;
    }

    public final synchronized ClientEventLoop acquire() {
        // The map holds at most one entry, always stored under the null key.
        EventLoopEntry entry = (EventLoopEntry) this.entries.get(null);
        if (entry == null) {
            TypedDispatcher threadFactory = this.threadFactory;
            Integer threadCount = 0;
            ThreadExecutor executor = new ThreadExecutor(new NamedThreadFactory("com.hivemq.client.mqtt"));
            ClientEventLoopGroup group;
            // Type 19 builds an NIO group; any other type asks EpollSupport for an epoll group.
            // Both get thread count 0 and the same named executor.
            switch (threadFactory.type) {
                case 19:
                    group = new NioClientEventLoopGroup(threadCount.intValue(), (Executor) executor);
                    break;
                default:
                    group = (ClientEventLoopGroup) (Object) EpollSupport.createEventLoopGroup(threadCount, (Executor) executor);
                    break;
            }
            entry = new EventLoopEntry(group);
            this.entries.put(null, entry);
        } else {
            entry.references++;
        }
        return entry.eventLoopGroup.next();
    }

    public final synchronized void release() {
        EventLoopEntry entry = (EventLoopEntry) this.entries.get(null);
        // When the last reference is released, the entry is removed first and the group is then
        // shut down with both delays set to 0 ms.
        if (--entry.references == 0) {
            this.entries.remove(null);
            entry.eventLoopGroup.shutdownGracefully(0L, 0L, TimeUnit.MILLISECONDS);
        }
    }
}
