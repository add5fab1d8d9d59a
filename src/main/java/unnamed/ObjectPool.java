/*
 * Abstract pool whose newPool factory wraps a null-checked creator in DefaultObjectPool.
 */
package unnamed;

public abstract class ObjectPool {
   public abstract Object get();

   public static <T> ObjectPool newPool(PoolObjectCreator creator) {
      return new DefaultObjectPool(NullChecks.checkNotNull(creator, "creator"));
   }
}
