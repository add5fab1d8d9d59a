/*
 * Wraps one public mutable int field, starting at zero, that callers read and write directly.
 */
package unnamed;

/** An int a lambda can change (a captured var). */
public final class IntBox {
    public int value;
}
