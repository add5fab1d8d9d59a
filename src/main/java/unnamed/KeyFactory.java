/*
 * Passes five key codes, first to fifth, to RangeUtils.packIntToLong one after another; createKeys
 * itself returns nothing.
 */
package unnamed;

/** Key values built from Android key codes, five at a time (Key(code) for each). */
public final class KeyFactory {
    private KeyFactory() {
    }

    public static void createKeys(int first, int second, int third, int fourth, int fifth) {
        RangeUtils.packIntToLong(first);
        RangeUtils.packIntToLong(second);
        RangeUtils.packIntToLong(third);
        RangeUtils.packIntToLong(fourth);
        RangeUtils.packIntToLong(fifth);
    }
}
