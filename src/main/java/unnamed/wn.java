/*
 * Groups a switch-row forwarder, a comparison that tolerates null and a shared removal marker. g0
 * is a bare Object, so only an identity check can match it.
 */
package unnamed;

/** Statics under a short name: the switch settings row, compareValues, and the deleted-slot marker of sparse arrays. */
public final class wn {
    /** The marker of a removed entry in a sparse array's values. */
    public static final Object g0 = new Object();

    private wn() {
    }

    /** A switch settings row (see Helpers.switchSetting). */
    public static void e(String title, String summary, boolean checked, String key, boolean restricted, UnaryFunction onChange,
            Object modifier, Object trailing, ComposerBase composer, int changed, int defaults) {
        // A CallbackConsumer is passed through; any other callback is wrapped so that its i method
        // runs.
        CallbackConsumer consumer = onChange instanceof CallbackConsumer c ? c : SettingRows.consumer(onChange::i);
        Helpers.switchSetting(title, summary, checked, key, restricted, consumer, modifier, trailing, (Composer) composer, changed, defaults);
    }

    /** compareValues: nulls first, else a.compareTo(b). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int n(Comparable a, Comparable b) {
        // The identity check also covers both values being null, so n(null, null) is 0, n(null,
        // "x") is -1 and n("x", null) is 1.
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
