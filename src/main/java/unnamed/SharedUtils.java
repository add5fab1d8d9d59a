/*
 * Static forwarders from the settings rows to ComposeSupport, plus a three-string join.
 */
package unnamed;

import android.content.Context;

/** Composition helpers of the settings rows. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** remember { ConfigSource(context) }: the caller found the slot empty; the new store fills it. */
    public static ConfigSource rememberSettings(Context context, Composer composer) {
        return ComposeSupport.rememberConfig(context, composer);
    }

    /** Writes the node's compound key hash and remembers it (the second half of SetCompositeKeyHash). */
    public static void updateCompositeKeyHash(int hash, Composer composer, int value, ComposeNodeRef setter) {
        // Arguments pass to ComposeSupport.updateCompositeKeyHash unchanged and in the same order.
        ComposeSupport.updateCompositeKeyHash(hash, composer, value, setter);
    }

    /**
     * This is plain Java string concatenation, so a null argument appears as the text null; for
     * example, a, null and b give anullb.
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
