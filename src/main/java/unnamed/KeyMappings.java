/*
 * defaultMapping chains two KeyBindings: the outer one is built over an inner one whose own
 * fallback is null, which ends the chain.
 */
package unnamed;

/** The platform key mapping, which falls back to the common one (TypedFactory.mapKeyEvent walks both). */
public final class KeyMappings {
    public static final KeyBindings defaultMapping = new KeyBindings(new KeyBindings(null));

    private KeyMappings() {
    }
}
