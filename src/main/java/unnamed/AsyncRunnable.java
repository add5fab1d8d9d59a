/*
 * A Runnable that can also be run with a callback to call once it finishes.
 */
package unnamed;

/** A delegated TLS task that runs on its own and then calls back (Netty's AsyncRunnable). */
public interface AsyncRunnable extends Runnable {
    void run(Runnable completionCallback);
}
