/*
 * A composable action that shows one text whose group key and string resource are both chosen by
 * the dark flag.
 */
package unnamed;

public final class ProgressSpinner implements ComposableAction {
    public final boolean isDark;

    public ProgressSpinner(boolean z) {
        this.isDark = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedScope scope = (AnimatedScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Three arguments shift the changed bits, so the mask is 17. The composer may skip only
        // when those bits give exactly 16: flags 16 skip, while flags 17 or 0 run the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // group key and resource id differ by theme
            TextContent.display(ObjectUtils2.loadString(composer, this.isDark ? -1393049430 : -1392963095, this.isDark ? 2131624645 : 2131624626, composer, false), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
