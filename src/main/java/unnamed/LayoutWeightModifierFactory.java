/*
 * Singleton WeightScope whose weight() appends a LayoutWeightElement with fill true, clamping the
 * weight to Float.MAX_VALUE, so +Infinity becomes Float.MAX_VALUE.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightModifierFactory implements WeightScope {
    public static final LayoutWeightModifierFactory INSTANCE;

    static {
        LayoutWeightModifierFactory layoutWeightModifierFactory = new LayoutWeightModifierFactory();
        INSTANCE = layoutWeightModifierFactory;
    }

    @Override
    public final ComposeModifier weight(ComposeModifier composeModifier, float f) {
        // The negated comparison also sends NaN to ArgumentChecks.a, along with zero and
        // negatives.
        if (!(f > 0.0f)) {
            ArgumentChecks.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
        return composeModifier.f(layoutWeightElement);
    }
}
