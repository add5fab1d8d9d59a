/*
 * There are two warn overloads, one with only the Throwable and one that also takes a message.
 */
package unnamed;

/** A named logger as Netty's InternalLogger: only warnings with an exception are asked of it here. */
public interface LoggerApi {
    void warn(Throwable ex);

    void warn(String message, Throwable ex);
}
