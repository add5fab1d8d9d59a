/*
 * Logger that discards every message: every logging overload here has an empty body, and each of
 * the five per-level isXxxEnabled checks returns false. A single shared instance is exposed as
 * NOP_LOGGER, the class is Serializable, and its name is the constant "NOP". The numeric level
 * check alone is answered by CommonUtils rather than by a constant.
 */
package unnamed;

import java.io.Serializable;

public final class NopLogger implements Logger2, Serializable {

    /**
     * Shared instance. The class has no fields, so every reference behaves identically.
     */
    public static final NopLogger NOP_LOGGER = new NopLogger();

    /**
     * Unlike the per-level checks, this one is answered by CommonUtils, with this logger passed as
     * the argument.
     */
    @Override
    public final boolean isEnabledForLevel(int level) {
        return CommonUtils.isEnabledForLevel(this, level);
    }

    @Override 
    public final void trace(String s, Object obj) {
    }

    @Override 
    public final void warn(String s) {
    }

    @Override
    public final String getName() {
        // Fixed name, the same for every instance whatever the caller or category.
        return "NOP";
    }

    @Override 
    public final void debug(String s) {
    }

    @Override 
    public final void warn(String s, Object obj) {
    }

    @Override 
    public final void debug(String s, Object obj) {
    }

    @Override 
    public final void debug(String s, Object obj, Object obj2) {
    }

    @Override 
    public final void error(String s, Object obj, Object obj2) {
    }

    @Override 
    public final void warn(String s, Object obj, Object obj2) {
    }

    @Override 
    public final void trace(String s, Throwable throwable) {
    }

    @Override 
    public final void error(String s, Throwable throwable) {
    }

    @Override 
    public final void warn(String s, Throwable throwable) {
    }

    @Override 
    public final void info(String s, Object obj, Object obj2) {
    }

    @Override 
    public final void trace(String s, Object obj, Object obj2) {
    }

    @Override 
    public final void debug(String s, Throwable throwable) {
    }

    @Override 
    public final void debug(String s, Object... args) {
    }

    @Override 
    public final void error(String s, Object... args) {
    }

    @Override 
    public final void info(String s, Object... args) {
    }

    @Override 
    public final void warn(String s, Object... args) {
    }

    @Override 
    public final void info(String s) {
    }

    @Override 
    public final void error(String s) {
    }

    @Override 
    public final void info(String s, Object obj) {
    }

    @Override 
    public final void error(String s, Object obj) {
    }

    @Override 
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override 
    public final boolean isInfoEnabled() {
        return false;
    }

    @Override 
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override 
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override 
    public final boolean isErrorEnabled() {
        return false;
    }
}
