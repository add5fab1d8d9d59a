/*
 * A Disposable2 that also exposes a BackPressedDispatcher through getPool.
 */
package unnamed;

public interface PoolProvider extends Disposable2 {
   BackPressedDispatcher getPool();
}
