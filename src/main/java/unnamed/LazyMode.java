/*
 * Three guard modes; DEFAULT is an alias of the same constant, so DEFAULT == SYNCHRONIZED holds.
 */
package unnamed;

/** How a lazy value guards its first computation (LazyThreadSafetyMode); DEFAULT is SYNCHRONIZED. */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public static final LazyMode DEFAULT = SYNCHRONIZED;
}
