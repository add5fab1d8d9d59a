/*
 * Single-method supplier interface; get returns an untyped Object the caller must cast.
 */
package unnamed;

/** Supplies a size when asked (a () -> Size lambda). */
public interface SizeSupplier {
    Object get();
}
