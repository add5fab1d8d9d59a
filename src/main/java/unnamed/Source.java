/*
 * A disposable object whose getSnapshot returns a ContextRegistry.
 */
package unnamed;

public interface Source extends Disposable2 {
    ContextRegistry getSnapshot();
}
