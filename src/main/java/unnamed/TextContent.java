/*
 * Text composables written against the composer's restart-group protocol. Each drawing function
 * opens a restart group and builds dirty masks from the caller's changed bits and composer.changed
 * comparisons. shouldExecute then chooses between running the body and skipToGroupEnd, and
 * endRestartGroup's record receives a restart object holding the call's values.
 * provideDefaultStyle gives its content the defaultStyle local merged with a style. drawTextField
 * reads that local when its own style is defaulted, resolves an unspecified color and passes a
 * merged style to Sender.basicText, while drawClickableSurface styles links from the theme color
 * before calling Sender.basicAnnotatedText. The remaining public methods only forward to these.
 */
package unnamed;

import java.util.Map;

public abstract class TextContent extends TextUi {

    /**
     * Composition local that provideDefaultStyle extends for its content and drawTextField reads
     * when its style is defaulted; its starting value comes from the StyleDefaultLambda factory.
     */
    public static final CompositionLocalKey defaultStyle;

    static {
        StyleDefaultLambda factory = new StyleDefaultLambda((byte) 9);
        defaultStyle = new CompositionLocalKey(factory, (byte) 0);
    }

    /** ProvideTextStyle under the name ComposeContent calls: provideDefaultStyle. */
    public static void render(Handler2 style, ComposableLambda content, Composer composer, int changed) {
        provideDefaultStyle(style, content, composer, changed);
    }

    public static final void provideDefaultStyle(Handler2 style, ComposableContent content, Composer composer, int changed) {
        composer.startRestartGroup(15327438);
        // Each parameter owns a 3-bit slot: style bits 1-3 (4 changed, 2 unchanged) and content
        // bits 4-6 (32 changed, 16 unchanged). style is compared every time, content only when the
        // caller's slot is empty.
        int dirty = (composer.changed(style) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty = dirty | (composer.changedInstance(content) ? 32 : 16);
        }
        // Mask 0x13 keeps bit 0 and the low bit of each slot, and 18 means both parameters are
        // unchanged with bit 0 clear. That is the one case reported to shouldExecute as nothing to
        // do. Example: a changed style leaves 0x10, so the body runs.
        boolean active = composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18);
        if (active) {
            CompositionLocalKey key = defaultStyle;
            // The content sees the current defaultStyle value merged with style, not style alone.
            Handler2 merged = ((Handler2) composer.consume(key)).merge(style);
            // 0x70 passes content's slot on to rememberKeyedState along with the constant 8.
            ListFactory.rememberKeyedState(key.provides(merged), (Function2Alias) (Object) content, composer, 8 | (dirty & 0x70));
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a record, it gets a ProvideStyleRestart holding the same
        // style, content and caller mask, so this call can be repeated with them.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            ProvideStyleRestart listener = new ProvideStyleRestart(style, content, changed);
            record.block = listener;
        }
    }

    /**
     * Shows a plain string with a style built from the explicit arguments, the defaults mask and
     * the current defaultStyle. changed covers the leading parameters and changed1 the later ones,
     * and each set bit of defaults asks for one parameter's default.
     */
    public static final void drawTextField(String text, ComposeModifier modifier, long color, long fontSize, FontAttribute fontWeight,
                                           Color shadowColor, long letterSpacing, TextAlignValue fontStyle, long lineHeight,
                                           int minLines, boolean softWrap, int maxLines, int flags,
                                           Handler2 style, Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(1809465675);
        // Each parameter takes bits in the dirty masks telling whether it changed or was left at its default.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = dirty | (composer.changed(text) ? 4 : 2);
        }
        ComposeModifier mod = modifier;
        int dirty1 = dirty;
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty1 = dirty | (composer.changed(mod) ? 32 : 16);
        }
        long textColor = color;
        int dirty2 = dirty1;
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty2 = dirty1 | 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty2 = dirty1 | (composer.changed(textColor) ? 256 : 128);
        }
        // Some slots are filled with 3 without any comparison: 0xC00 here, 0x36C00000 below, and
        // 0x30, 0xC00 and 0x1B0000 in the second mask. A defaults bit likewise fills its
        // parameter's slot with 3, as at the modifier.
        int dirty3 = dirty2 | 0xC00;
        long textSize = fontSize;
        int fontSizeDefault = defaults & 0x10;
        if (fontSizeDefault != 0) {
            dirty3 = dirty2 | 0x6C00;
        } else if ((changed & 0x6000) == 0) {
            dirty3 = dirty3 | (composer.changed(textSize) ? 16384 : 8192);
        }
        FontAttribute textWeight = fontWeight;
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            dirty3 = dirty3 | 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty3 = dirty3 | (composer.changed(textWeight) ? 131072 : 65536);
        }
        Color textShadow = shadowColor;
        int shadowColorDefault = defaults & 0x40;
        if (shadowColorDefault != 0) {
            dirty3 = dirty3 | 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty3 = dirty3 | (composer.changed(textShadow) ? 1048576 : 524288);
        }
        int dirty4 = dirty3 | 0x36C00000;
        long textLetterSpacing = letterSpacing;
        TextAlignValue textStyle = fontStyle;
        int dirty5;
        int fontStyleDefault = defaults & 0x400;
        if (fontStyleDefault != 0) {
            // The slot at bits 1-3 of changed1 is compared even when the caller filled it, unlike
            // the other parameters.
            dirty5 = changed1 | 6;
        } else {
            dirty5 = changed1 | (composer.changed(textStyle) ? 4 : 2);
        }
        int dirty6 = dirty5 | 0x30;
        long textLineHeight = lineHeight;
        int minLinesDefault = defaults & 0x1000;
        if (minLinesDefault != 0) {
            dirty6 = dirty5 | 0x1B0;
        } else if ((changed1 & 0x180) == 0) {
            dirty6 = dirty6 | (composer.changed(minLines) ? 256 : 128);
        }
        int dirty7 = dirty6 | 0xC00;
        int textLines = minLines;
        int maxLinesDefault = defaults & 0x4000;
        if (maxLinesDefault != 0) {
            dirty7 = dirty6 | 0x6C00;
        } else if ((changed1 & 0x6000) == 0) {
            dirty7 = dirty7 | (composer.changed(maxLines) ? 16384 : 8192);
        }
        int dirty8 = dirty7 | 0x1B0000;
        boolean textSoftWrap = true;
        int textMaxLines = maxLines;
        int textFlags = flags;
        int styleDefault = defaults & 0x20000;
        // Style's slot starts at bit 22: 8388608 marks it changed and 4194304 unchanged; a
        // defaulted style is not compared and counts as unchanged.
        int dirty9 = dirty8 | (styleDefault == 0 && composer.changed(style) ? 8388608 : 4194304);
        Handler2 currentStyle;
        // 306783378 is 0x12492493 without bit 0, and 4793490 is 0x492493 without bit 0, so these
        // masks read bit 0 and each slot's lowest bit. The body counts as needed unless bit 0 is
        // clear and every slot reads unchanged or 3. Example: a changed text puts 4 in bits 1-3
        // and clears bit 1, so the body runs.
        if (composer.shouldExecute(dirty4 & 1, (dirty4 & 0x12492493) != 306783378 || (dirty9 & 0x492493) != 4793490)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the arguments are used as given;
            // otherwise defaults are filled in below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                textStyle = fontStyle;
                textSoftWrap = softWrap;
                currentStyle = style;
                if (styleDefault != 0) {
                    // Clears bits 22-24, the style slot, when the style was defaulted.
                    dirty9 = dirty9 & 0xFE3FFFFF;
                }
            } else {
                if (modifierDefault != 0) {
                    mod = ModifierFactory.INSTANCE;
                }
                if (colorDefault != 0) {
                    textColor = ColorUtils.UNSPECIFIED;
                }
                if (fontSizeDefault != 0) {
                    textSize = TextUnitDefaults.UNSPECIFIED;
                }
                // textStyle is cleared, then restored unless its defaults bit 0x400 is set, which
                // leaves it null.
                textStyle = null;
                if (fontWeightDefault != 0) {
                    textWeight = null;
                }
                if (shadowColorDefault != 0) {
                    textShadow = null;
                }
                textLetterSpacing = TextUnitDefaults.UNSPECIFIED;
                if (fontStyleDefault == 0) {
                    textStyle = fontStyle;
                }
                if (minLinesDefault != 0) {
                    textLines = 1;
                }
                if (maxLinesDefault != 0) {
                    textMaxLines = Integer.MAX_VALUE;
                }
                // A defaulted style is read from defaultStyle, so it follows the nearest enclosing
                // provideDefaultStyle.
                if (styleDefault != 0) {
                    currentStyle = (Handler2) composer.consume(defaultStyle);
                    dirty9 = dirty9 & 0xFE3FFFFF;
                } else {
                    currentStyle = style;
                }
                // Flags become 1 and line height takes the letter-spacing value just set to
                // TextUnitDefaults.UNSPECIFIED; on this path softWrap stays at its initial true.
                textFlags = 1;
                textLineHeight = textLetterSpacing;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-565217106);
            long resolvedTextColor;
            // A color of 16L falls back to the style's color, and if that is also 16L, to the
            // ContentColorLocal value; the inner replace group is opened only for that fallback.
            if (textColor != 16L) {
                resolvedTextColor = textColor;
            } else {
                composer.startReplaceGroup(-565216333);
                resolvedTextColor = currentStyle.getColor();
                if (resolvedTextColor == 16L) {
                    ColorUtils colorUtils = (ColorUtils) composer.consume(ContentColorLocal.LOCAL);
                    resolvedTextColor = colorUtils.value;
                }
                composer.end(false);
            }
            composer.end(false);
            // The resolved color, size, shadow, weight, spacing and line height are written into a
            // copy of the style; a null textStyle passes Integer.MIN_VALUE.
            Handler2 merged = Handler2.copy(currentStyle, resolvedTextColor, textSize, textShadow, textWeight, textLetterSpacing, (textStyle != null ? textStyle.value : Integer.MIN_VALUE), textLineHeight, 16609104);
            int shiftedDirty = dirty9 << 6;
            // Repacks the change bits for basicText. dirty4's first two slots (0x7E) stay put,
            // dirty9's slots move up 6 bits into 0xE000 and 0x380000, and dirty4 bits 10-12 move
            // to bits 28-30. The other slots are set to 3.
            int mergedFlags = (dirty4 & 0x7E) | 0xC00 | (shiftedDirty & 0xE000) | 0x30000 | (shiftedDirty & 0x380000) | 0xC00000 | ((dirty4 << 18) & 0x70000000);
            Sender.basicText(text, mod, merged, textLines, textSoftWrap, textMaxLines, textFlags, composer, mergedFlags, 256);
        } else {
            composer.skipToGroupEnd();
            textSoftWrap = softWrap;
            currentStyle = style;
            textStyle = fontStyle;
        }
        // The restart record keeps the values after defaults were applied, together with the
        // original changed, changed1 and defaults masks.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            TextComposable composable = new TextComposable(text, mod, textColor, textSize, textWeight, textShadow, textLetterSpacing, textStyle, textLineHeight, textLines, textSoftWrap, textMaxLines, textFlags, currentStyle, changed, changed1, defaults);
            record.block = composable;
        }
    }

    /**
     * Shows annotated text whose links are styled with the theme color. Only text and style are
     * compared; every other slot is fixed at 3 by 0x36DB6DB0 and 0xDB6DB6.
     */
    public static final void drawClickableSurface(AnnotatedText text, ComposeModifier modifier, long color, long fontSize,
                                                  long letterSpacing, long lineHeight, int flags, boolean softWrap,
                                                  int minLines, int maxLines, Map links, CallbackConsumer onClick,
                                                  Handler2 style, Composer composer, int changed) {
        composer.startRestartGroup(292247417);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x36DB6DB0;
        int dirty1 = 0xDB6DB6 | (composer.changed(style) ? 67108864 : 33554432);
        boolean textSoftWrap = true;
        long textColor = color;
        long textSize = fontSize;
        long textLetterSpacing = letterSpacing;
        long textLineHeight = lineHeight;
        int textMaxLines = maxLines;
        CallbackConsumer finalOnClick;
        ComposeModifier finalModifier;
        Map finalLinks;
        // As in drawTextField, 306783378 and 38347922 are the two masks without bit 0, so the body
        // runs unless bit 0 is clear and every slot reads unchanged or 3.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            EmptyMarker empty = Empty.DEFAULT;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                finalModifier = modifier;
                textSoftWrap = softWrap;
                finalLinks = links;
                finalOnClick = onClick;
            } else {
                // This branch sets no value from the color, fontSize, letterSpacing, lineHeight,
                // maxLines, modifier, links or onClick arguments. Color and sizes become
                // UNSPECIFIED, maxLines 1, links an empty map, and onClick a
                // ResourceBooleanProvider remembered once; softWrap keeps its initial true.
                textColor = ColorUtils.UNSPECIFIED;
                textSize = TextUnitDefaults.UNSPECIFIED;
                Object state = composer.rememberedValue();
                if (state == empty) {
                    state = new ResourceBooleanProvider((byte) 25);
                    composer.updateRememberedValue(state);
                }
                finalOnClick = (CallbackConsumer) state;
                ModifierFactory defaultModifier = ModifierFactory.INSTANCE;
                finalLinks = Alignment.EMPTY_MAP;
                finalModifier = defaultModifier;
                textLetterSpacing = textSize;
                textLineHeight = textLetterSpacing;
                textMaxLines = 1;
            }
            composer.endDefaults();
            composer.startReplaceGroup(1676919644);
            long resolvedColor;
            // Same color fallback as drawTextField: 16L defers to the style's color, then to
            // ContentColorLocal.
            if (textColor != 16L) {
                resolvedColor = textColor;
            } else {
                composer.startReplaceGroup(1676920417);
                long styleColor = style.getColor();
                resolvedColor = styleColor == 16L ? ((ColorUtils) composer.consume(ContentColorLocal.LOCAL)).value : styleColor;
                composer.end(false);
            }
            composer.end(false);
            // The link style is rebuilt only when the theme color changes or nothing is remembered
            // yet.
            long themeColor = ((DimensionTokens) composer.consume(ThemeKeys.LOCAL)).value;
            boolean themeColorChanged = composer.changed(themeColor);
            Object linkState = composer.rememberedValue();
            if (themeColorChanged || linkState == empty) {
                SpanStyleSpec linkStyle = new SpanStyleSpec(themeColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, DecorationKind.STANDARD, null, 61438);
                linkState = new LinkStyleSet(linkStyle, null, null, null);
                composer.updateRememberedValue(linkState);
            }
            LinkStyleSet linkStyles = (LinkStyleSet) linkState;
            // (dirty & 0xE) == 4 means the text changed; the non-short-circuit | calls
            // composer.changed(linkStyles) on every pass, whatever the text bits say.
            boolean textChanged = (dirty & 0xE) == 4 | composer.changed(linkStyles);
            Object styledState = composer.rememberedValue();
            if (textChanged || styledState == empty) {
                styledState = text.withStyles(new LinkStyleLambda(linkStyles, (byte) 9));
                composer.updateRememberedValue(styledState);
            }
            // On the recompute path letter spacing and line height are both UNSPECIFIED, since
            // each was copied from textSize.
            Handler2 finalStyle = Handler2.copy(style, resolvedColor, textSize, null, null, textLetterSpacing, Integer.MIN_VALUE, textLineHeight, 16609104);
            Sender.basicAnnotatedText((AnnotatedText) styledState, finalModifier, finalStyle, finalOnClick, flags, textSoftWrap, minLines, textMaxLines, finalLinks, composer, 115043376, 6);
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
            textSoftWrap = softWrap;
            finalLinks = links;
            finalOnClick = onClick;
        }
        // The restart record receives the values after defaults were applied, together with the
        // original changed mask.
        ScopeUpdateRecord record = composer.endRestartGroup();
        if (record != null) {
            ClickableTextRestart clickableBox = new ClickableTextRestart(text, finalModifier, textColor, textSize, textLetterSpacing, textLineHeight, flags, textSoftWrap, minLines, textMaxLines, finalLinks, finalOnClick, style, changed);
            record.block = clickableBox;
        }
    }

    /** Text(...) under the name the search field calls it (see drawTextField). */
    public static void render(String text, ComposeModifier modifier, long color, long fontSize, FontAttribute fontWeight,
            Color shadowColor, long letterSpacing, TextAlignValue fontStyle, long lineHeight, int minLines, boolean softWrap,
            int maxLines, int flags, Handler2 style, Composer composer, int changed, int changed1, int defaults) {
        drawTextField(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, fontStyle, lineHeight, minLines,
                softWrap, maxLines, flags, style, composer, changed, changed1, defaults);
    }

    /** Text(...) under its own name (see drawTextField). */
    public static void Text(String text, ComposeModifier modifier, long color, long fontSize, FontAttribute fontWeight,
            Color shadowColor, long letterSpacing, TextAlignValue textAlign, long lineHeight, int minLines, boolean softWrap,
            int maxLines, int flags, Handler2 style, Composer composer, int changed, int changed1, int defaults) {
        drawTextField(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, textAlign, lineHeight, minLines,
                softWrap, maxLines, flags, style, composer, changed, changed1, defaults);
    }

    /** drawTextField with the style typed by its TypeStyle name and the composer by its UiComposer name (the same objects). */
    public static void drawTextField(String text, ComposeModifier modifier, long color, long fontSize, FontAttribute fontWeight,
            Color shadowColor, long letterSpacing, TextAlignValue textAlign, long lineHeight, int minLines, boolean softWrap,
            int maxLines, int flags, TypeStyle style, UiComposer composer, int changed, int changed1, int defaults) {
        drawTextField(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, textAlign, lineHeight, minLines, softWrap,
                maxLines, flags, (Handler2) style, (Composer) composer, changed, changed1, defaults);
    }

    /** Text(...) under the name the theme button's label calls it (see drawTextField). */
    public static void display(String text, ComposeModifier modifier, long color, long fontSize, FontAttribute fontWeight,
            Color shadowColor, long letterSpacing, TextAlignValue textAlign, long lineHeight, int minLines, boolean softWrap,
            int maxLines, int flags, Handler2 style, UiComposer composer, int changed, int changed1, int defaults) {
        drawTextField(text, modifier, color, fontSize, fontWeight, shadowColor, letterSpacing, textAlign, lineHeight, minLines, softWrap,
                maxLines, flags, style, (Composer) composer, changed, changed1, defaults);
    }
}
