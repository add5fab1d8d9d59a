/*
 * Overrides the pool's factory hook so that each new constant is a PooledEnum referring back to
 * this pool.
 */
package unnamed;

/** The pool that makes {@link PooledEnum} constants. */
public final class PooledEnumPool extends ValuePool {
    @Override
    protected BaseConstant newConstant(int id, String name) {
        return new PooledEnum(id, name, this);
    }
}
