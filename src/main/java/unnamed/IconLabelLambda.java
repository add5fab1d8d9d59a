/*
 * Composable lambda that draws the icon resource given at construction as a 24 dp square tinted
 * with the stored colour. It skips the group when the changed flags and shouldRun allow it.
 */
package unnamed;

public final class IconLabelLambda implements Function2 {
    public final int iconRes;
    public final long color;

    public IconLabelLambda(int i, long j) {
        this.iconRes = i;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int intValue = ((Integer) obj2).intValue();
        // The same gating as the other lambdas: bit 0 of the flags, and whether the low two bits
        // differ from 2.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            TextLayouts.DrawTextBlock(PainterResolver.resolve(this.iconRes, composer), null, androidx.compose.foundation.layout.SizeKt.size(ModifierFactory.INSTANCE, 24.0f), this.color, composer, 432, 0);
        } else {
            composer.skipGroup();
        }
        return UnitResult.INSTANCE;
    }
}
