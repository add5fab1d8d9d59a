/*
 * Holds one shared static ThreadLocal; each thread sees its own value, null until set.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal localHandler = new ThreadLocal();
}
