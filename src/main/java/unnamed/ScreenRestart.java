/*
 * Builds one OpcodeBiFunction at construction and passes each invoke to it unchanged; the class
 * adds no logic of its own.
 */
package unnamed;

/**
 * A settings screen's restart block (navController, changed, screen kind), called with the
 * composer and the changed flags; the kinds are OpcodeBiFunction's table (16 is the settings home
 * screen, 2 appearance, 18 MQTT topics...), which runs the screen again.
 */
public final class ScreenRestart implements Function2 {
    private final OpcodeBiFunction screen;

    public ScreenRestart(AppNavController navController, int changed, byte kind) {
        // Casting through Object defers the type check to run time, so a navController that is not
        // a NavController throws here.
        this.screen = new OpcodeBiFunction((NavController) (Object) navController, changed, kind);
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        return screen.invoke(composer, flags);
    }
}
