/*
 * Emits a slider leaf node that carries only semantics. The node reports the clamped value; when
 * enabled, a set-progress action snaps a requested value, skips it if unchanged, and otherwise
 * calls onValueChange then onValueChangeFinished.
 */
package unnamed;

/**
 * Material's Slider as a node: its semantics carry the value and a SetProgress action that snaps
 * a value into range (and onto one of the steps) and hands it to onValueChange. The track and
 * thumb are the renderer's.
 */
public final class Slider {
    private Slider() {
    }

    public static void slider(float value, CallbackConsumer onValueChange, ModifierBase modifier, boolean enabled, FloatRange range,
            int steps, Object onValueChangeFinished, Object colors, Composer composer, int changed) {
        ModifierBase base = modifier != null ? modifier : ModifierRoot.INSTANCE;
        // Clamps before publishing, so an out-of-range value such as 1.5 in 0..1 is reported as 1.
        float current = Math.max(range.start, Math.min(range.endInclusive, value));
        ModifierBase withProgress = SemanticsModifiers.withSemantics(base, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
            PropertyReceiver properties = (PropertyReceiver) receiver;
            properties.set(SemanticsProps.PROGRESS_RANGE, current);
            // A disabled slider gets the disabled flag and no set-progress action at all.
            if (!enabled) {
                properties.set(SemanticsProps.DISABLED, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            properties.set(SemanticsActionKeys.SET_PROGRESS, new AccessibilityActionEntry(null, new CallbackConsumer() {
                @Override
                public Object invoke(Object target) {
                    float snapped = snap(((Number) target).floatValue(), range, steps);
                    // Returning false tells the accessibility caller nothing changed; current is
                    // the value captured when these semantics were built, not a later one.
                    if (snapped == current) {
                        return Boolean.FALSE;
                    }
                    onValueChange.invoke(snapped);
                    if (onValueChangeFinished != null) {
                        Composer.invokeFunction0(onValueChangeFinished);
                    }
                    return Boolean.TRUE;
                }
            }));
            return Unit.INSTANCE;
        });
        LeafNode.emit(composer, -1303883986, withProgress);
    }

    /** value within range, on the nearest of steps + 2 evenly spaced stops (any value when steps is 0). */
    static float snap(float value, FloatRange range, int steps) {
        float clamped = Math.max(range.start, Math.min(range.endInclusive, value));
        if (steps <= 0) {
            return clamped;
        }
        float interval = (range.endInclusive - range.start) / (steps + 1);
        // Example: range 0..10 with steps 4 gives interval 2; 4.9 becomes 2.45, rounds to 2, and
        // yields 4.
        return range.start + Math.round((clamped - range.start) / interval) * interval;
    }
}
