/*
 * Builds two shared modifiers once, at class load. Each attaches a measure lambda and a semantics
 * lambda to the base Modifier and then applies a final call with two floats and a code. The two
 * modifiers use matching variant codes, 0 or 1, for both lambdas, and differ in which float
 * argument gets 10.
 */
package unnamed;

public abstract class PaddingModifiers {

    public static final ComposeModifier PADDING_MODIFIER;

    public static final ComposeModifier PADDING_MODIFIER_VERTICAL;

    static {
        MeasureLambda measure = new MeasureLambda((byte) 0);
        Modifier companion = Modifier.Companion;
        // The measure and semantics lambdas must use the same variant code within each modifier.
        // Change them together.
        PADDING_MODIFIER = androidx.compose.foundation.layout.a.l(SemanticsModifiers.withSemantics(androidx.compose.ui.layout.a.b(companion, measure), true, new SemanticsLambda((byte) 0)), 10.0f, 0.0f, 2);
        PADDING_MODIFIER_VERTICAL = androidx.compose.foundation.layout.a.l(SemanticsModifiers.withSemantics(androidx.compose.ui.layout.a.b(companion, new MeasureLambda((byte) 1)), true, new SemanticsLambda((byte) 1)), 0.0f, 10.0f, 1);
    }
}
