/*
 * Forwards a slider call to Slider.slider. It passes every argument through except
 * interactionSource, which is dropped, and it passes null in the slot after steps.
 */
package unnamed;

/**
 * Material's Slider under the name its restart lambda (ItemMeasureAction) calls: the tree's Slider
 * node. The interaction source has no part in that node, and this overload has no
 * onValueChangeFinished.
 */
public final class ItemLayout {
    private ItemLayout() {
    }

    public static void content(float value, CallbackConsumer onValueChange, ComposeModifier modifier, boolean enabled,
            FloatRange valueRange, int steps, ComponentState colors, Interpolator interactionSource, Composer composer,
            int changed) {
        // The null argument sits between steps and colors, and the composer and changed flags pass
        // through unchanged.
        Slider.slider(value, onValueChange, modifier, enabled, valueRange, steps, null, colors, composer, changed);
    }
}
