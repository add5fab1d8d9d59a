package unnamed;

/** LinearProgressIndicator under the name the files screen uses (see ProgressIndicator). */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    /**
     * The composer passed in must be a Composer, because it is cast before forwarding.
     */
    public static void linear(kotlin.jvm.functions.Function0<?> progress, ModifierBase modifier, long color, long trackColor, int strokeCap,
            float gapSize, Object drawStopIndicator, UiComposer composer, int changed, int defaults) {
        // Adapts the Kotlin Function0 to Action, so each read calls the original lambda and
        // returns its result unchanged.
        ProgressIndicator.linear(new Action() {
            @Override
            public Object invoke() {
                return progress.invoke();
            }
        }, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, (Composer) composer, changed, defaults);
    }
}
