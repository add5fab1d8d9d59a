/*
 * Abstract Runnable that adds no members; subclasses must supply run().
 */
package unnamed;

public abstract class BaseRunnable implements Runnable {
}
