package unnamed;

import io.netty.util.internal.logging.InternalLoggerFactory;

/** Netty's InternalLoggerFactory under the name the log4j logger factory (LogWrapperFactory) extends. */
public abstract class LogTargetFactory extends InternalLoggerFactory {
}
