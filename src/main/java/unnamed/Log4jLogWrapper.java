/*
 * Every Netty logging call ends in log4j's Logger.log, with FQCN given as the caller class.
 * Plain-message and Throwable overloads call it directly. Format overloads first check the level,
 * then build a ParameterizedMessage whose text and extracted Throwable go to log. Trace maps to
 * DEBUG when the loaded log4j lacks TRACE, which the constructor decides once.
 */
package unnamed;

import io.netty.util.internal.logging.AbstractInternalLogger;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.logging.log4j.message.ParameterizedMessage;

/**
 * Netty's Log4JLogger: a Netty logger over a log4j 1.x logger (here log4j's 1.2 API). Messages with
 * {} placeholders are formatted only when the level is enabled; a trailing Throwable argument is
 * logged as the cause.
 */
public final class Log4jLogWrapper extends AbstractInternalLogger implements LogTarget {
    /**
     * Passing this class name lets log4j skip this wrapper's frames when it works out the caller's
     * location for layouts that print it.
     */
    static final String FQCN = Log4jLogWrapper.class.getName();

    /**
     * transient keeps the log4j logger out of Java serialization of this wrapper.
     */
    final transient Logger logger;

    // Whether the log4j in use has the TRACE level (log4j 1.2.12 on).
    final boolean traceCapable;

    public Log4jLogWrapper(Logger logger) {
        super(logger.getName());
        this.logger = logger;
        // Probed once here, so each later trace call costs one field read instead of a try and
        // catch.
        this.traceCapable = isTraceCapable();
    }

    private boolean isTraceCapable() {
        try {
            // The result is ignored, because the probe only tests whether the method links at all.
            logger.isTraceEnabled();
            return true;
        } catch (NoSuchMethodError ignored) {
            return false;
        }
    }

    private Level traceLevel() {
        return traceCapable ? Level.TRACE : Level.DEBUG;
    }

    private void log(Level level, ParameterizedMessage message) {
        // getThrowable gives the cause ParameterizedMessage split off, or null. For example,
        // format "x {}" with args 1 and an exception logs "x 1" plus that exception.
        logger.log(FQCN, level, message.getFormattedMessage(), message.getThrowable());
    }

    @Override
    public boolean isTraceEnabled() {
        // Mirrors traceLevel: without TRACE support, trace counts as enabled exactly when DEBUG
        // is.
        return traceCapable ? logger.isTraceEnabled() : logger.isDebugEnabled();
    }

    @Override
    public void trace(String msg) {
        // No level check here, because the message is already built and log4j's own log call
        // applies the level threshold.
        logger.log(FQCN, traceLevel(), msg, null);
    }

    @Override
    public void trace(String format, Object arg) {
        if (isTraceEnabled()) {
            // Checking first avoids formatting and allocating the message when trace is off.
            log(traceLevel(), new ParameterizedMessage(format, arg));
        }
    }

    @Override
    public void trace(String format, Object argA, Object argB) {
        if (isTraceEnabled()) {
            log(traceLevel(), new ParameterizedMessage(format, argA, argB));
        }
    }

    @Override
    public void trace(String format, Object... arguments) {
        if (isTraceEnabled()) {
            log(traceLevel(), new ParameterizedMessage(format, arguments));
        }
    }

    @Override
    public void trace(String msg, Throwable t) {
        // The Throwable goes to log4j as the event's cause, not into the message text.
        logger.log(FQCN, traceLevel(), msg, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return logger.isDebugEnabled();
    }

    @Override
    public void debug(String msg) {
        logger.log(FQCN, Level.DEBUG, msg, null);
    }

    @Override
    public void debug(String format, Object arg) {
        // Follows the same check-then-format pattern as trace, so format "got {}" with arg "a"
        // logs "got a".
        if (isDebugEnabled()) {
            log(Level.DEBUG, new ParameterizedMessage(format, arg));
        }
    }

    @Override
    public void debug(String format, Object argA, Object argB) {
        if (isDebugEnabled()) {
            log(Level.DEBUG, new ParameterizedMessage(format, argA, argB));
        }
    }

    @Override
    public void debug(String format, Object... arguments) {
        if (isDebugEnabled()) {
            log(Level.DEBUG, new ParameterizedMessage(format, arguments));
        }
    }

    @Override
    public void debug(String msg, Throwable t) {
        logger.log(FQCN, Level.DEBUG, msg, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return logger.isInfoEnabled();
    }

    @Override
    public void info(String msg) {
        logger.log(FQCN, Level.INFO, msg, null);
    }

    @Override
    public void info(String format, Object arg) {
        if (isInfoEnabled()) {
            log(Level.INFO, new ParameterizedMessage(format, arg));
        }
    }

    @Override
    public void info(String format, Object argA, Object argB) {
        if (isInfoEnabled()) {
            log(Level.INFO, new ParameterizedMessage(format, argA, argB));
        }
    }

    @Override
    public void info(String format, Object... arguments) {
        if (isInfoEnabled()) {
            log(Level.INFO, new ParameterizedMessage(format, arguments));
        }
    }

    @Override
    public void info(String msg, Throwable t) {
        logger.log(FQCN, Level.INFO, msg, t);
    }

    @Override
    public boolean isWarnEnabled() {
        // log4j 1.x Logger has no isWarnEnabled, so WARN is tested with isEnabledFor.
        return logger.isEnabledFor(Level.WARN);
    }

    @Override
    public void warn(String msg) {
        logger.log(FQCN, Level.WARN, msg, null);
    }

    @Override
    public void warn(String format, Object arg) {
        if (isWarnEnabled()) {
            log(Level.WARN, new ParameterizedMessage(format, arg));
        }
    }

    @Override
    public void warn(String format, Object argA, Object argB) {
        if (isWarnEnabled()) {
            log(Level.WARN, new ParameterizedMessage(format, argA, argB));
        }
    }

    @Override
    public void warn(String format, Object... arguments) {
        if (isWarnEnabled()) {
            log(Level.WARN, new ParameterizedMessage(format, arguments));
        }
    }

    @Override
    public void warn(String msg, Throwable t) {
        logger.log(FQCN, Level.WARN, msg, t);
    }

    @Override
    public boolean isErrorEnabled() {
        // As with WARN, the ERROR level is tested through isEnabledFor.
        return logger.isEnabledFor(Level.ERROR);
    }

    @Override
    public void error(String msg) {
        logger.log(FQCN, Level.ERROR, msg, null);
    }

    @Override
    public void error(String format, Object arg) {
        if (isErrorEnabled()) {
            log(Level.ERROR, new ParameterizedMessage(format, arg));
        }
    }

    @Override
    public void error(String format, Object argA, Object argB) {
        if (isErrorEnabled()) {
            log(Level.ERROR, new ParameterizedMessage(format, argA, argB));
        }
    }

    @Override
    public void error(String format, Object... arguments) {
        // Arguments beyond the placeholders are not printed, except a final Throwable, which
        // becomes the cause.
        if (isErrorEnabled()) {
            log(Level.ERROR, new ParameterizedMessage(format, arguments));
        }
    }

    @Override
    public void error(String msg, Throwable t) {
        // Logs without a check at the wrapper and leaves the level filtering to log4j.
        logger.log(FQCN, Level.ERROR, msg, t);
    }
}
