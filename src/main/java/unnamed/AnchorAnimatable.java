/*
 * Function3Alias re-declared with a default method that forwards three typed arguments to invoke
 * in the same order.
 */
package unnamed;

/**
 * A three-argument function (most often composable content taking one parameter, the composer and
 * the changed flags) under the name most files give it.
 */
public interface AnchorAnimatable extends Function3Alias {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    /** The function called with three values, as the add-list dialog's confirm calls its opener. */
    default Object open(String first, String second, android.net.Uri third) {
        // Whatever invoke returns is passed back unchanged.
        return invoke(first, second, third);
    }
}
