/*
 * Three plain constants with no fields or methods of their own.
 */
package unnamed;

/** How a lazy value guards its first computation (LazyThreadSafetyMode), as descriptors name it. */
public enum ThreadSafetyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
