/*
 * Compose button helpers plus two text-layout calculations. iconButton, a and render pass every
 * argument unchanged to ButtonUi's IconButton. colors and itemSpan are one-line reads.
 * findLineForOffset settles which line an offset at a line break belongs to. computeBounds turns a
 * layout cursor into a thin rectangle that also works in right-to-left fields.
 */
package unnamed;

/** Material's IconButton under the names these callers use (see ButtonUi). */
public final class ActionButton extends ButtonUi {
    private ActionButton() {
    }

    public static void iconButton(Object onClick, ModifierBase modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        // iconButton, a and render are identical forwards; only the name differs.
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void a(Object onClick, ModifierBase modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void render(Object onClick, ModifierBase modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, ComposeContext composer, int changed, int defaults) {
        IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** MaterialTheme.colorScheme: the composition's colour scheme. */
    public static ColorScheme colors(Composer composer) {
        // Reads the colour scheme from the composition local; the cast holds only if
        // ThemeKeys.LOCAL provides a ColorScheme.
        return (ColorScheme) composer.consume(ThemeKeys.LOCAL);
    }

    /** The distance from one page's start to the next: page size plus spacing. */
    public static int itemSpan(PrefetchState state) {
        // Example: pages of 300 with spacing 16 start 316 apart.
        return state.pageSize + state.pageSpacing;
    }

    /** Material's Button(onClick, modifier, enabled, shape, colors, content). */
    public static void button(Object onClick, ModifierBase modifier, boolean enabled, Object shape, Object colors, Object content,
            ComposeContext composer, int changed, int defaults) {
        // Bit 2 of defaults: enabled was left out (a Button is enabled by default).
        button(onClick, modifier, (defaults & 4) != 0 || enabled, content, composer, 1528400542);
    }

    // Restart-table entries (OpcodeBiFunction, ActionDispatcher) whose composable the project does not
    // have: no screen or settings row registers them as its restart block, so they are never run.

    /** OpcodeBiFunction 4: a settings screen's restart the project has no screen for. */
    public static void Screen(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 4");
    }

    /** OpcodeBiFunction 20: a settings screen's restart the project has no screen for. */
    public static void Section(NavController navController, Composer composer, int changed) {
        throw new IllegalStateException("No settings screen restarts with OpcodeBiFunction 20");
    }

    /** ActionDispatcher 19: a settings row's restart the project has no row for. */
    public static void preview(int changed, ComposeSession composer) {
        throw new IllegalStateException("No settings row restarts with ActionDispatcher 19");
    }

    /**
     * The line of offset, where an offset at a line break belongs to the line it ends when upstream
     * is set and to the line it starts otherwise (LayoutCompat's getLineForOffset(offset, upstream)).
     */
    public static int findLineForOffset(android.text.Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        // Offsets at or past the end of the text give the last line.
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        // An offset strictly inside a line is not a break, so upstream makes no difference.
        if (lineStart != offset && lineEnd != offset) {
            return line;
        }
        if (upstream) {
            return lineStart == offset ? line - 1 : line;
        }
        // When the offset equals lineEnd instead, downstream moves on to the next line.
        return lineStart == offset ? line : line + 1;
    }

    /**
     * The cursor's rectangle in a scrolled text field (getCursorRectInScroller): the layout's
     * cursor at the transformed offset, 2 dp wide, mirrored in a right-to-left field of width
     * textFieldWidth; the zero rectangle without a layout.
     */
    public static Placeable computeBounds(DensityMeasureScope density, int cursorOffset, OffsetMapper mapping,
            TextLayoutData layout, boolean rtl, int textFieldWidth) {
        // Without a layout the zero rectangle is used, so the cursor sits at the field's left
        // edge, or its right edge in a right-to-left field.
        BoundsRect cursor = layout != null ? layout.cursorRect(mapping.originalToTransformed(cursorOffset)) : BoundsRect.zero;
        // The width is 2 rounded to whole pixels by the density scope.
        int thickness = density.roundToPx(2.0f);
        // Example: textFieldWidth 100, cursor.left 30, thickness 2: right-to-left gives 68 to 70,
        // and left-to-right gives 30 to 32.
        float left = rtl ? textFieldWidth - cursor.left - thickness : cursor.left;
        float right = rtl ? textFieldWidth - cursor.left : cursor.left + thickness;
        return new Placeable(left, cursor.top, right, cursor.bottom);
    }
}
