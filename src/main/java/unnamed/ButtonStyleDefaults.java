/*
 * INSTANCE is the only instance; the private constructor blocks any others.
 */
package unnamed;

/** Material's ButtonDefaults object (ButtonStyles.defaults); its colour functions are ButtonStyles' statics. */
public final class ButtonStyleDefaults {
    public static final ButtonStyleDefaults INSTANCE = new ButtonStyleDefaults();

    private ButtonStyleDefaults() {
    }
}
