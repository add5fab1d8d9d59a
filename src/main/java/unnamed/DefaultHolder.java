/*
 * Holds one shared IntCell instance created with the value 0.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final IntCell DEFAULT_INSTANCE = new IntCell(0);

}
