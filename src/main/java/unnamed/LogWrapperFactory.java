/*
 * Creates log targets that wrap a Log4j Logger looked up by name; INSTANCE holds a shared factory.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class LogWrapperFactory extends LogTargetFactory {
    public static final LogTargetFactory INSTANCE = new LogWrapperFactory();

    @Deprecated
    public LogWrapperFactory() {
    }

    @Override
    public LogTarget newInstance(String name) {
        return new Log4jLogWrapper(Logger.getLogger(name));
    }
}
