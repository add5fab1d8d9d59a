/*
 * A mutable holder for an object array, the count of used entries and the pool owner.
 */
package unnamed;

public final class PooledArray {
    public int size;
    public PoolOwner owner;
    public Object[] values;
}
