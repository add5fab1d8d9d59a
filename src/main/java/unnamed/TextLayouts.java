/*
 * Renders a painter as a box layout, optionally tagged with a semantics callback. TextComposable
 * resolves the modifier and color and forwards to DrawTextBlock. DrawTextBlock computes change
 * bits per parameter, remembers a tint filter keyed on color and a tag callback keyed on testTag,
 * picks a size modifier from the painter's intrinsic size, and renders. Both register a restart
 * block with the resolved arguments so a later recomposition can replay the call. measure cuts
 * text to a number of lines, and the two other methods forward to other overloads.
 */
package unnamed;

public abstract class TextLayouts {

    public static final void TextComposable(final IconImage text, final String testTag, ComposeModifier modifier, long color, Composer $composer, final int $changed) {
        ComposeModifier modifier2;
        int $dirty2;
        $composer.startRestartGroup(-126890956);
        // For example, with $changed 0 and both text and testTag changed, $dirty is 4|32|0x580 =
        // 0x5A4, and 0x5A4 & 0x493 = 0x480 differs from 1170, so the body runs. With neither
        // changed it is 0x592, which masks to exactly 1170 (0x492).
        final int $dirty = ($composer.changed(text) ? 4 : 2) | $changed | ($composer.changed(testTag) ? 32 : 16) | 0x580;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $composer.startDefaults();
            // With bit 0 set and defaults still valid, the caller's modifier and color are kept;
            // otherwise color is read from ContentColorKey.LOCAL.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                $dirty2 = $dirty & ~0x1c00;
            } else {
                color = ((ColorUtils) $composer.consume(ContentColorKey.LOCAL)).value;
                $dirty2 = $dirty & ~0x1c00;
                modifier = ModifierFactory.EMPTY;
            }
            modifier2 = modifier;
            $composer.endDefaults();
            // The forwarded change bits keep only testTag's 0x70 bits and add a fixed 0x188; mask
            // 0 makes DrawTextBlock use modifier2 and color as given.
            DrawTextBlock(PainterFactory.rememberPainter(text, $composer), testTag, modifier2, color, $composer, ($dirty2 & 0x70) | 0x188, 0);
        } else {
            $composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A null result means no restart is needed. Otherwise the restart block captures the
        // resolved modifier2 and color together with the original $changed.
        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new TextComposableRestart(text, testTag, modifier2, color, $changed);
        }
    }

    /**
     * Built once in the static block below, and used by DrawTextBlock when the painter's size
     * check fails.
     */
    public static final ComposeModifier DefaultTextModifier;

    static {
        ComposeModifier defaultModifier = androidx.compose.foundation.layout.b.o(ModifierFactory.EMPTY, SystemBarsController.DEFAULT_SIZE);
        DefaultTextModifier = defaultModifier;
    }

    /**
     * Change bits use two bits per parameter: 0x6 for text, 0x30 for testTag, 0x180 for modifier
     * and 0xc00 for color. A pair the caller already set is kept; otherwise the composer is asked.
     * Mask bit 4 defaults the modifier and mask bit 8 defaults the color.
     */
    public static final void DrawTextBlock(final IconPainter text, final String testTag, ComposeModifier modifier1, long color, Composer $composer, final int $changed, final int defaultsMask) {
        $composer.startRestartGroup(-2142239481);
        int $dirty = $changed;
        if (($changed & 0x6) == 0) {
            $dirty |= $composer.changedInstance(text) ? 4 : 2;
        }

        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(testTag) ? 32 : 16;
        }

        if ((defaultsMask & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(modifier1) ? 256 : 128;
        }

        if (($changed & 0xc00) == 0) {
            $dirty |= (defaultsMask & 8) == 0 && $composer.changedLong(color) ? 2048 : 1024;
        }

        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $composer.startDefaults();
            ComposeModifier modifier = ModifierFactory.EMPTY;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if ((defaultsMask & 8) != 0) {
                    $dirty &= ~0x1c00;
                }
            } else {
                if ((defaultsMask & 4) != 0) {
                    modifier1 = modifier;
                }

                if ((defaultsMask & 8) != 0) {
                    color = ((ColorUtils) $composer.consume(ContentColorKey.LOCAL)).value;
                    $dirty = $dirty & ~0x1c00;
                }
            }

            $composer.endDefaults();
            // Trace: color bits 0x400 (unchanged) give 0x400^0xc00 = 2048, not above 2048, so no
            // recompute. Bits 0x800 (changed) hit the second test. Bits 0, as after a defaulted
            // color, give 3072, so changedLong decides.
            int colorChanged = ($dirty & 0x1c00 ^ 0xc00) > 2048 && $composer.changedLong(color) || ($dirty & 0xc00) == 2048 ? 1 : 0;
            Object remembered = $composer.rememberedValue();
            Empty empty = ProtocolDefaults.DEFAULT;
            if (colorChanged != 0 || remembered == empty) {
                // An unspecified color remembers null, so no filter is passed on below.
                if (ColorComparator.isSame(color, ColorUtils.UNSPECIFIED)) {
                    remembered = null;
                } else {
                    remembered = new TintFilter(5, color);
                }

                $composer.updateRememberedValue(remembered);
            }

            TintFilter baseBlockBrush = (TintFilter) remembered;
            ComposeModifier baseBlockStyleModifier;
            if (testTag != null) {
                $composer.startReplaceGroup(-536990979);
                // The tag callback is rebuilt only when testTag's bits read 32 (changed) or the
                // slot is empty.
                int tagChanged = ($dirty & 0x70) == 32 ? 1 : 0;
                Object callback = $composer.rememberedValue();
                if (tagChanged != 0 || callback == empty) {
                    callback = new HostMatcher(testTag, (byte) 3);
                    $composer.updateRememberedValue(callback);
                }

                // The semantics are applied to the empty modifier, not to modifier1, and this
                // piece is appended last in the final chain.
                baseBlockStyleModifier = Semantics.apply(modifier, false, (CallbackConsumer) callback);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-536832197);
                $composer.end(false);
                baseBlockStyleModifier = modifier;
            }

            // Unspecified or fully infinite intrinsic sizes fall back to the default size modifier
            if (!SizeUtils.isSame(text.intrinsicSize(), 9205357640488583168L)) {
                // For example, an infinite width with a finite height of 24 keeps the empty
                // modifier; only infinite values in both halves switch to DefaultTextModifier.
                long size = text.intrinsicSize();
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 0xffffffffL)))) {
                    modifier = DefaultTextModifier;
                }
            } else {
                modifier = DefaultTextModifier;
            }

            // Chain order: the caller's modifier1, then the size modifier; a.d then receives that
            // chain with the painter and the remembered filter, and the semantics piece is
            // appended last.
            ComposeModifier finalModifier = androidx.compose.ui.draw.a.d(modifier1.then(modifier), text, baseBlockBrush, 22).then(baseBlockStyleModifier);
            BoxLayout.render(finalModifier, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.restartBlock = new DrawTextBlockRestart(text, testTag, modifier1, color, $changed, defaultsMask);
        }

    }

    /** Icon(painter, contentDescription, modifier, tint) (see IconUi). */
    public static void icon(PainterRef painter, String contentDescription, ModifierBase modifier, long tint, UiComposer composer,
            int changed, int defaults) {
        IconUi.icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines) as TextMeasurer
     * measures it; the layout is the stand-in renderer's (see LineMetrics), cut to maxLines lines.
     */
    public static LineMetrics measure(String text, TextStyleValue style, long constraints, IntrinsicDensity density,
            Object fontLoader, int maxLines, int mask) {
        // maxLines must be at least 1: with 0 the loop does not run and substring(0, -1) throws.
        // Trace for "a\nb\nc" with maxLines 2: the newlines are found at 1 and 3, giving "a\nb".
        // With maxLines 3 the third search returns -1, so the whole text is kept.
        int end = -1;
        for (int line = 0; line < maxLines; line++) {
            end = text.indexOf('\n', end + 1);
            if (end < 0) {
                return new LineMetrics(text);
            }
        }
        return new LineMetrics(text.substring(0, end));
    }

    /** DrawTextBlock for a composer typed by another of its names (ComposerHandle, ComposeContext: the same object). */
    public static void DrawTextBlock(IconPainter text, String testTag, ComposeModifier modifier, long color, ComposeContext composer,
            int changed, int defaultsMask) {
        // The cast throws ClassCastException if the context object is not a Composer.
        DrawTextBlock(text, testTag, modifier, color, (Composer) composer, changed, defaultsMask);
    }
}
