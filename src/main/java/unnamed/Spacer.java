/*
 * Holds nothing of its own, and the private constructor keeps it from ever being instantiated.
 */
package unnamed;

/** A name of the Spacer composable (see ButtonUi.spacer). */
public final class Spacer extends ButtonUi {
    private Spacer() {
    }
}
