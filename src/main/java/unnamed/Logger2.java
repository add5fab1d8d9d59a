/*
 * The methods are level checks, getName, and overloads for five levels taking a message alone or
 * with one argument, two arguments, varargs or a Throwable. Not every level has every overload.
 * The one static method, c, needs no logger instance and writes straight to Android's log.
 */
package unnamed;

/** A logger (SLF4J's Logger): messages by level, and whether each level is on. */
public interface Logger2 {

    /**
     * The level is a plain int, and how it maps to trace through error is left to the
     * implementation.
     */
    boolean isEnabledForLevel(int level);

    void trace(String s, Object obj);

    void warn(String s);

    String getName();

    void debug(String s);

    void warn(String s, Object obj);

    void debug(String s, Object obj);

    void debug(String s, Object obj, Object obj2);

    void error(String s, Object obj, Object obj2);

    void warn(String s, Object obj, Object obj2);

    void trace(String s, Throwable throwable);

    void error(String s, Throwable throwable);

    void warn(String s, Throwable throwable);

    void info(String s, Object obj, Object obj2);

    void trace(String s, Object obj, Object obj2);

    void debug(String s, Throwable throwable);

    void debug(String s, Object... args);

    void error(String s, Object... args);

    void info(String s, Object... args);

    void warn(String s, Object... args);

    void info(String s);

    void error(String s);

    void info(String s, Object obj);

    void error(String s, Object obj);

    boolean isTraceEnabled();

    boolean isInfoEnabled();

    boolean isDebugEnabled();

    boolean isWarnEnabled();

    boolean isErrorEnabled();

    /** Logs a state that should not happen and carries on. */
    static void c(String message) {
        // The message is logged at error priority under the "Compose" tag, and nothing is thrown.
        android.util.Log.e("Compose", message);
    }
}
