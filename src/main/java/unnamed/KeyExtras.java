/*
 * An immutable flag with value equality: two KeyExtras with the same value compare equal and hash
 * alike, and the no-argument constructor gives false.
 */
package unnamed;

/** The data of page_up and page_down: value scrolls all the way (to the top or the bottom). */
public final class KeyExtras {
    public final boolean value;

    public KeyExtras() {
        this(false);
    }

    public KeyExtras(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyExtras && ((KeyExtras) other).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
