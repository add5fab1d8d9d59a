/*
 * Renders one of several text layouts, chosen by `kind`, into the given composer and returns
 * UnitResult.INSTANCE. Each branch null-checks its receiver, then asks composer.shouldRun whether
 * to emit, and calls composer.skipRest() when it may not. Styles and colours are read from
 * composer locals (TypeScaleLocals, ThemeKeys). The stored text, or a string resource, is passed
 * to TextContent.show. Kind 2 and the default branch build a layout node by hand, write its
 * policy, locals, key hash and modifier, emit two texts and close the node with endGroup(true).
 * Kind 5 hands the text on to a nested StringContentLambda.
 */
package unnamed;

public final class ComposeLambda implements AnchorAnimatable {

    /**
     * Selects the branch in invoke. Any value outside 0 to 7 runs the default branch, so an
     * unexpected kind still renders instead of failing.
     */
    public final byte kind;

    /**
     * Shown directly by most branches. Kind 4 only tests it for null, and kind 0 switches its text
     * style when it is empty.
     */
    public final String text;

    /**
     * Both values are stored as given and nothing is validated, so a null text reaches the
     * branches unchanged.
     */
    public ComposeLambda(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    /**
     * The first argument is the receiver: a String for kind 0, ColumnContent for kind 5 and
     * RowContent otherwise. The second is the UiComposer and the third is the boxed change flags.
     * A receiver of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        switch (this.kind) {

            case 0: {
                String str = (String) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                // getClass() throws NullPointerException on a null receiver, so a missing value
                // fails before anything is composed.
                str.getClass();
                // Bits 2 and 4 (mask 6) record whether str changed. When neither is set they are
                // filled in from composer.changed. For example, flags 0 with a changed string
                // become 4, and with an unchanged string become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(str) ? 4 : 2;
                }
                // Mask 19 keeps the change bits plus bits 1 and 16. Only the value 18 passes false
                // as the second argument: flags 18 give (18 & 19) = 18, while flags 20 give 16 and
                // so pass true.
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    Handler2 handler22;
                    // An empty text gets a copy of largeStyle with TextVariant(1) set, while any
                    // other text uses largeStyle as read. Each choice sits in its own
                    // startGroup/endGroup(false) pair.
                    if (this.text.length() == 0) {
                        composer.startGroup(-1804105343);

                        handler22 = Handler2.copy(((TypeScale) composer.read(TypeScaleLocals.local)).largeStyle,
                                0L, 0L, null, new TextVariant(1), null, 0L, 0L, null, 16777207);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1803947150);
                        handler22 = ((TypeScale) composer.read(TypeScaleLocals.local)).largeStyle;
                        composer.endGroup(false);
                    }

                    // The colour comes from mutedColor whichever style was chosen.
                    long color = ((DimensionTokens) composer.read(ThemeKeys.local)).mutedColor;

                    // Only the low flag bits (intValue & 14) are forwarded, combined with 48, so
                    // the changed state of str reaches TextContent.show.
                    TextContent.show(str, androidx.compose.foundation.layout.b.e(ModifierFactory.base, 1.0f),
                            color,
                            0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            handler22, composer, intValue & 14 | 48, 24960, 110584);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 1: {
                RowContent receiver = (RowContent) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                // Same null check as in kind 0. Apart from that, the receiver is not used in this
                // branch.
                receiver.getClass();
                // Only bits 1 and 16 of the flags matter here: flags 16 pass false, while 0 or 17
                // pass true.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // Plain text with no modifier and no style given.
                    TextContent.show(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                RowContent receiver = (RowContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // Start alignment together with ActivityLauncher.arrangement gives the policy
                    // written into the node below.
                    AxisAlignment alignment = AlignmentPresets.start;

                    LayoutPolicy policy = PainterProvider.policy(ActivityLauncher.arrangement, alignment, composer, 48);

                    // The key hash, current locals and resolved modifier are all read before
                    // startNode and then written into the node afterwards.
                    int hashLong = UiHelpers.hashLong(composer.keyHash);
                    CompositionScope compositionScope = composer.currentLocals();
                    ComposeModifier modifier = ListScaffold.resolveModifier(composer, ModifierFactory.base);
                    ComposerUtils.companion.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    // startNode has to come first. When inserting, a new node is built from
                    // ComposeNodes.constructor; otherwise the existing node is reused and only
                    // updated.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, ComposeNodes.setPolicy, policy);
                    NodeUpdater.set(composer, ComposeNodes.setLocals, compositionScope);
                    NodeSetter keyHashSetter = ComposeNodes.setKeyHash;
                    // The key hash is written only on insertion or when it differs from the last
                    // stored value, so an unchanged hash is not written again.
                    if (composer.inserting || !Equality.same(composer.lastValue(), hashLong)) {

                        ClientIdProvider.applyKeyHash(hashLong, composer, hashLong, keyHashSetter);
                    }
                    NodeUpdater.set(composer, ComposeNodes.setModifier, modifier);
                    // The heading comes from a string resource and uses mediumStyle, strong
                    // weight, accentColor and AlignValue(3).
                    String stringResource = ComposeUtils2.stringResource(2131625082, composer);

                    CompositionLocalKey compositionLocalKey = TypeScaleLocals.local;
                    Handler2 b = ((TypeScale) composer.read(compositionLocalKey)).mediumStyle;

                    TextWeight weight = TextWeight.strong;

                    long j = ((DimensionTokens) composer.read(ThemeKeys.local)).accentColor;

                    TextContent.show(stringResource, androidx.compose.foundation.layout.b.e(ModifierFactory.base, 1.0f), j, 0L, null, weight, 0L, new AlignValue(3), 0L, 0, false, 0, 0, b, composer, 1572912, 0, 129976);
                    Handler2 bodyLargeProminent = ((TypeScale) composer.read(compositionLocalKey)).mediumStyle;
                    ComposeModifier fillModifier = androidx.compose.foundation.layout.b.e(ModifierFactory.base, 1.0f);
                    AlignValue align = new AlignValue(3);

                    // The stored text follows the heading, using the same style, the same 1.0f
                    // modifier and the same alignment.
                    TextContent.show(this.text, fillModifier,
                            0L, 0L, null, null, 0L, align, 0L, 2, false, 2, 0,
                            bodyLargeProminent, composer, 48, 24960, 109564);
                    // endGroup(true) closes the node opened by startNode, so both TextContent.show
                    // calls above are emitted inside it.
                    composer.endGroup(true);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                RowContent receiver = (RowContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // The same text with mediumStyle and AlignValue(3), without kind 2's heading
                    // or node.
                    Handler2 b = ((TypeScale) composer.read(TypeScaleLocals.local)).mediumStyle;
                    AlignValue align = new AlignValue(3);

                    TextContent.show(this.text, null,
                            0L, 0L, null, null, 0L, align, 0L, 0, false, 0, 0, b, composer, 0, 0, 130046);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                RowContent receiver = (RowContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    int i;
                    int i2;

                    // A null text picks one group key and resource, a non-null text the other. The
                    // text itself is never displayed in this branch.
                    if (this.text == null) {
                        i2 = -1170211962;
                        i = 2131624945;
                    } else {
                        i2 = -1170097696;
                        i = 2131624635;
                    }
                    // groupString receives both the group key and the resource id and returns the
                    // label that is shown.
                    String label = CollectionsUtil.groupString(composer, i2, i, composer, false);

                    TextContent.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                ColumnContent receiver = (ColumnContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // Rendering is handed to a StringContentLambda of kind 8 built from the same
                    // text, wrapped by composableLambda and PainterResolver.wrap.
                    PainterResolver.wrap(null, ArrayToArrayHelper.composableLambda(609058869, new StringContentLambda(this.text, (byte) 8), composer), composer, 48);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 6: {
                RowContent receiver = (RowContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                // This RowContent branch also folds the receiver's change state into the flags,
                // because its modifier is taken from receiver.weight.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(receiver) ? 4 : 2;
                }
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier comes from receiver.weight with 1.0f, so the output depends on
                    // the receiver, unlike kinds 1 to 5 and 7.
                    ComposeModifier modifier = receiver.weight(ModifierFactory.base, 1.0f);

                    TextContent.show(this.text, modifier, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241660);
                    // A painter resource is drawn after the text in the same receiver.
                    BasicTextBlock.DrawTextBlock(PainterResolver.painterResource(2131230873, composer), null, null, 0L, composer, 48, 12);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                RowContent receiver = (RowContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    Handler2 b = ((TypeScale) composer.read(TypeScaleLocals.local)).mediumStyle;

                    // The same as kind 3 but without AlignValue(3).
                    TextContent.show(this.text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, b, composer, 0, 0, 131070);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
            default: {
                // Any kind other than 0 to 7 lands here. The body repeats kind 2 with a different
                // heading resource, so a change to one layout has to be mirrored in the other.
                RowContent receiver = (RowContent) obj;

                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;

                receiver.getClass();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    AxisAlignment alignment = AlignmentPresets.start;

                    LayoutPolicy policy = PainterProvider.policy(ActivityLauncher.arrangement, alignment, composer, 48);

                    int hashLong = UiHelpers.hashLong(composer.keyHash);
                    CompositionScope compositionScope = composer.currentLocals();
                    ComposeModifier modifier = ListScaffold.resolveModifier(composer, ModifierFactory.base);
                    ComposerUtils.companion.getClass();
                    NodeFactory factory = ComposeNodes.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(composer, ComposeNodes.setPolicy, policy);
                    NodeUpdater.set(composer, ComposeNodes.setLocals, compositionScope);
                    NodeSetter keyHashSetter = ComposeNodes.setKeyHash;
                    if (composer.inserting || !Equality.same(composer.lastValue(), hashLong)) {
                        ClientIdProvider.applyKeyHash(hashLong, composer, hashLong, keyHashSetter);
                    }
                    NodeUpdater.set(composer, ComposeNodes.setModifier, modifier);
                    String stringResource = ComposeUtils2.stringResource(2131624612, composer);

                    CompositionLocalKey compositionLocalKey = TypeScaleLocals.local;
                    Handler2 b = ((TypeScale) composer.read(compositionLocalKey)).mediumStyle;

                    TextWeight weight = TextWeight.strong;

                    long j = ((DimensionTokens) composer.read(ThemeKeys.local)).accentColor;

                    TextContent.show(stringResource, androidx.compose.foundation.layout.b.e(ModifierFactory.base, 1.0f), j, 0L, null, weight, 0L, new AlignValue(3), 0L, 0, false, 0, 0, b, composer, 1572912, 0, 129976);
                    Handler2 bodyLargeProminent = ((TypeScale) composer.read(compositionLocalKey)).mediumStyle;
                    ComposeModifier fillModifier = androidx.compose.foundation.layout.b.e(ModifierFactory.base, 1.0f);
                    AlignValue align = new AlignValue(3);

                    TextContent.show(this.text, fillModifier, 0L, 0L, null, null, 0L,
                            align,
                            0L, 2, false, 2, 0,
                            bodyLargeProminent, composer, 48, 24960, 109564);
                    composer.endGroup(true);
                } else {
                    composer.skipRest();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
