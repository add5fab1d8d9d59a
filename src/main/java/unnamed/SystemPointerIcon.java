/*
 * Wraps one platform pointer-icon type int as a PointerIconSpec and holds nothing else.
 */
package unnamed;

/** One of the system's pointer icons, by its PointerIcon type. */
public final class SystemPointerIcon implements PointerIconSpec {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }
}
