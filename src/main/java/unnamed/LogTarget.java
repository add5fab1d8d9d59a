package unnamed;

import io.netty.util.internal.logging.InternalLogger;

/** Netty's InternalLogger under the name the log4j logger factory (LogWrapperFactory) makes. */
public interface LogTarget extends InternalLogger {
}
