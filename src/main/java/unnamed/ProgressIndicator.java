/*
 * Emits a linear progress bar as a composition leaf. It reads the fraction once per composition,
 * clamps it, and attaches it to the modifier as a progress-range semantics property. The colours,
 * cap, gap and stop-indicator arguments are accepted but are not handed to the node.
 */
package unnamed;

/**
 * Material's LinearProgressIndicator with a progress lambda: a leaf node as wide as its modifier
 * asks that carries the current fraction as its progress semantics (the bar is the renderer's).
 */
public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void linear(Action progress, ModifierBase modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, Composer composer, int changed, int defaults) {
        // The lambda is called during composition, so the fraction is the one current at that
        // moment.
        float fraction = ((Number) progress.invoke()).floatValue();
        // A null modifier falls back to the root modifier.
        ModifierBase base = modifier != null ? modifier : ModifierRoot.INSTANCE;
        // Clamps into 0..1; for example 1.3 becomes 1 and -0.2 becomes 0.
        float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
        ModifierBase withProgress = SemanticsModifiers.withSemantics(base, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
            ((SemanticsConfig) receiver).set(SemanticsProps.PROGRESS_RANGE, clamped);
            return Unit.INSTANCE;
        });
        LeafNode.emit(composer, 1501635280, withProgress);
    }
}
