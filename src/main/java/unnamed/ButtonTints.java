/*
 * Forwards to ButtonStyles.colors after casting the context to Composer, which throws
 * ClassCastException for any other ComposeContext.
 */
package unnamed;

/** ButtonDefaults.buttonColors() under the name the forms call (see ButtonStyles.colors). */
public final class ButtonTints {
    private ButtonTints() {
    }

    public static ButtonColors defaults(ComposeContext composer) {
        return ButtonStyles.colors((Composer) composer);
    }
}
