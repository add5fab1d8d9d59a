/*
 * Adds no members, and the private constructor keeps it from ever being instantiated.
 */
package unnamed;

/** A name of the Spacer composable (see ButtonUi.spacer). */
public final class SpacerKt extends ButtonUi {
    private SpacerKt() {
    }
}
