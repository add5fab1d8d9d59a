/*
 * One static composable entry point that draws the slider and registers its own restart.
 */
package unnamed;

/** A slider over a PercentState (the third composable DispatchingLambda restarts). */
public final class PercentLayout {
    private PercentLayout() {
    }

    /**
     * The slider moves the state's progress within 0..1 when enabled. The colours (interpolator)
     * and the thumb and track contents are the renderer's, so they are only handed on to the restart.
     */
    public static void percentItem(ComposeModifier modifier, PercentState state, boolean enabled, Interpolator interpolator,
            ComposableLambda thumb, ComposableLambda track, Composer composer, int changed) {
        // The group key must stay the same between compositions so that recomposition matches this
        // group.
        composer.startRestartGroup(-1795482345);
        // Reads progress and writes each slider change straight back to it, so every reader of the
        // state stays in step; the FloatRange keeps the slider within 0..1.
        Slider.slider(state.progress.getFloatValue(), SettingRows.consumer(value -> state.progress.setFloatValue(((Number) value).floatValue())),
                modifier, enabled, new FloatRange(0.0f, 1.0f), 0, null, null, composer, 0);
        RestartScope scope = composer.endRestartGroup();
        // When no scope is returned, no restart is registered. Otherwise the lambda reruns this
        // composable with the same arguments.
        if (scope != null) {
            scope.updateScope(new DispatchingLambda(modifier, state, enabled, interpolator, thumb, track, changed, (byte) 2));
        }
    }
}
