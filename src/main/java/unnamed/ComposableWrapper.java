/*
 * Holds a fixed set of captured values and, when invoked as a two-argument function with a
 * composer and a boxed int change mask, either skips its group or wraps those values in a
 * ListItemContent and passes it to the stored renderer. The constructor only stores its arguments.
 * Each executing call to invoke reads every field again and builds a new content lambda from them,
 * so the fields act as the closure's captured state.
 */
package unnamed;

public final class ComposableWrapper implements Function2 {
    public final ComposableLambda renderer;
    public final LayoutStateHolder theme;
    public final Handler2 palette;
    public final byte alpha;
    public final int level;
    public final MotionState shape;
    public final PageState typography;
    public final DensityValue density;
    public final ComposeModifier startContent;
    public final ComposeModifier endContent;
    public final ComposeModifier topContent;
    public final ComposeModifier bottomContent;
    public final EventDispatcher border;
    public final ScaleSpec scale;
    public final boolean enabled;
    public final boolean visible;
    public final CallbackConsumer motion;
    public final ContentScope modifier;
    public final CallbackRequest insets;

    public ComposableWrapper(final ComposableLambda renderer, final LayoutStateHolder theme, final Handler2 palette,
                             final int alpha, final int level, final MotionState shape, final PageState typography,
                             final DensityValue density, final ComposeModifier startContent,
                             final ComposeModifier endContent, final ComposeModifier topContent,
                             final ComposeModifier bottomContent, final EventDispatcher border,
                             final ScaleSpec scale, final boolean enabled, final boolean visible,
                             final CallbackConsumer motion, final ContentScope modifier,
                             final CallbackRequest insets) {
        this.renderer = renderer;
        this.theme = theme;
        this.palette = palette;
        // The int argument is narrowed by the cast, so values outside -128..127 wrap; for example,
        // 200 is stored as -56.
        this.alpha = (byte) alpha;
        this.level = level;
        this.shape = shape;
        this.typography = typography;
        this.density = density;
        this.startContent = startContent;
        this.endContent = endContent;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.border = border;
        this.scale = scale;
        this.enabled = enabled;
        this.visible = visible;
        this.motion = motion;
        this.modifier = modifier;
        this.insets = insets;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer composerImpl = (Composer) composer;
        final int changedInt = ((Number) changed).intValue();
        // Bit 0 of the mask and whether the low two bits differ from 2 are passed to
        // shouldExecute. For example, a mask of 2 gives (0, false) and a mask of 3 gives (1,
        // true). When shouldExecute returns false, the else branch skips the whole group.
        if (composerImpl.shouldExecute(changedInt & 1, (changedInt & 3) != 2)) {
            // The fields are copied to locals before building ListItemContent, which takes them in
            // a different order from the constructor: modifier and insets come last rather than
            // first.
            final ContentScope modifier = this.modifier;
            final CallbackRequest capturedInsets = this.insets;
            final LayoutStateHolder capturedTheme = this.theme;
            final Handler2 capturedPalette = this.palette;
            final byte capturedAlpha = this.alpha;
            final int capturedLevel = this.level;
            final MotionState capturedShape = this.shape;
            final PageState capturedTypography = this.typography;
            final DensityValue capturedDensity = this.density;
            final ComposeModifier capturedStartContent = this.startContent;
            final ComposeModifier capturedEndContent = this.endContent;
            final ComposeModifier capturedTopContent = this.topContent;
            final ComposeModifier capturedBottomContent = this.bottomContent;
            final EventDispatcher capturedBorder = this.border;
            final ScaleSpec capturedScale = this.scale;
            final boolean capturedEnabled = this.enabled;
            final boolean capturedVisible = this.visible;
            final CallbackConsumer capturedMotion = this.motion;
            // A new ListItemContent is built on every executing call and passed to
            // rememberComposableLambda together with a fixed integer key and the current composer.
            final ComposableLambda content = ArrayToArrayHelper.rememberComposableLambda(-44346382,
                    new ListItemContent(capturedTheme, capturedPalette, capturedAlpha, capturedLevel,
                            capturedShape, capturedTypography, capturedDensity, capturedStartContent,
                            capturedEndContent, capturedTopContent, capturedBottomContent, capturedBorder,
                            capturedScale, capturedEnabled, capturedVisible, capturedMotion, modifier, capturedInsets),
                    composerImpl);
            // The boxed 6 is passed as the renderer's third argument, after the content lambda and
            // the composer.
            final Integer integer = 6;
            renderer.render(content, composerImpl, integer);
        } else {
            // Reached when shouldExecute returns false; in that case the renderer is not called
            // and no content lambda is built.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
