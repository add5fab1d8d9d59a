/*
 * Static helpers for an Android app built with Jetpack Compose: composables for settings screens
 * and rows, a browser scaffold with a toolbar menu, an authentication gate and a nav host, plus
 * plain helpers for TextView metrics, selection anchors, autofill structures, MQTT disconnect
 * events and error delivery. Most composables follow one protocol: open a restart group, fold the
 * caller's changed bits with composer comparisons into a dirty mask, run the body or skip it, then
 * give the restart scope a block that reruns the function with the same arguments. Remembered
 * values are made only when rememberedValue returns the ProtocolDefaults.DEFAULT sentinel or a key
 * changed. SettingsRoot leads into SettingsNavHost, and NavContent into AuthGate and
 * LoadingMessage.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.text.style.MetricAffectingSpan;
import android.view.ActionMode;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Only static members; nothing here reads or writes instance state, so every method is called on
 * the type directly.
 */
public abstract class UiHelpers {
    /**
     * Never returns normally: each call throws a new UnsupportedOperationException without a
     * message.
     */
    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Packs a float and two flags into one long: the raw IEEE bits of value fill the high 32 bits,
     * bit 0 holds lowFlag and bit 1 holds highFlag. The shift by 32 discards the sign extension of
     * the int-to-long cast, so negative floats pack correctly. Example: 1.0F with lowFlag true and
     * highFlag false gives 0x3F800000_00000001.
     */
    public static final long packFloatFlags(float value, boolean lowFlag, boolean highFlag) {
        return (long) Float.floatToRawIntBits(value) << 32 | ((lowFlag ? 1L : 0L) | (highFlag ? 2L : 0L)) & 0xffffffffL;
    }

    /**
     * Unboxes the state's value; a null value throws NullPointerException and a non-Boolean value
     * throws ClassCastException, so the state has to hold a Boolean.
     */
    public static final boolean readFlag(MutableStateBox state) {
        return (Boolean) state.getValue();
    }

    /**
     * Autoboxes value before storing it, keeping the Boolean type that readFlag and readToggle
     * cast back to.
     */
    public static final void writeFlag(MutableStateBox state, boolean value) {
        state.setValue(value);
    }

    /**
     * Composable with no parameters besides changed: below API 30 it reads the current insets
     * through InsetsAccess inside its own replace group; on API 30 and later the body is an empty
     * replace group. Each branch records a distinct group key, so the slot table always sees a
     * consistent shape for the branch taken.
     */
    public static final void EdgeToEdgeEffect(int changed, UiComposer composer) {
        composer.startRestartGroup(1960055981);
        // The body runs or is skipped as composer.shouldExecute decides from bit 0 of changed and
        // whether changed is non-zero; a skip still has to go through skipToGroupEnd so the
        // restart group closes at the right slot.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            if (Build.VERSION.SDK_INT < 30) {
                composer.startReplaceGroup(1947457320);
                InsetsAccess.current(composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1948115605);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope comes back, its block is set to a ScopeBlock carrying changed, so a
        // later recomposition reruns this function with the same flags; a null scope gets nothing.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock(changed, (byte) 13);
        }
    }

    /**
     * Throws NullPointerException carrying str as its message when obj is null; any non-null
     * object passes, whatever its type.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Rejects zero and negative values. Example: i = 0 with str "count" throws
     * IllegalArgumentException with the message "count > 0 required but it was 0".
     */
    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }

    /**
     * Bordered card, clipped to the medium shape, with a title line and a summary line, running
     * onClick when tapped. The dirty mask keeps two bits per parameter: title in bits 1–2 (4
     * changed, 2 same), summary in bits 4–5 (32/16) and onClick in bits 7–8 (256/128), with bit 0
     * taken from changed.
     */
    public static final void SettingItem(String title, String summary, Action0 onClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1972391166);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(summary) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128);
        // 0x93 picks bit 0 plus one bit of each slot; 146 is the all-unchanged pattern 2 | 16 |
        // 128. Example: a new title gives 4 | 16 | 128 = 148, and 148 & 0x93 = 144, which differs
        // from 146, so the body has to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Children of the column are spaced 4.0F apart by this arrangement.
            SpacedArrangement arrangement = new SpacedArrangement(4.0F, new AlignmentCallback((byte) 3));
            UiModifier fillWidth = androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, 1.0F);
            LocalKey shapesKey = ShapeSchemes.LOCAL;
            // The same medium shape from the ShapeSchemes local is used for the clip and for the
            // 1.0F outline border, so clip and border follow one outline.
            UiModifier clipped = UiUtils.clip(fillWidth, ((ShapeSet) composer.consume(shapesKey)).medium);
            LocalKey colorsKey = ColorSchemes.LOCAL;
            UiModifier bordered = CommonUtils.border(clipped, 1.0F, ((ColorPalette) composer.consume(colorsKey)).outline,
                    ((ShapeSet) composer.consume(shapesKey)).medium);
            // Only a slot value of 256 (onClick reported changed) forces a new ClickLambda;
            // otherwise the remembered one is reused across recompositions, and a first one is
            // made when the sentinel comes back.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == ProtocolDefaults.DEFAULT) {
                clickValue = new ClickLambda(onClick, (byte) 5);
                composer.updateRememberedValue(clickValue);
            }
            // The remembered click action and the 16.0F value are layered on top of bordered; the
            // result becomes the column node's modifier below.
            UiModifier padded = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.e(bordered, false, null,
                    (Action0) clickValue, 15), 16.0F);
            ColumnRule rule = ColumnUi.columnRule(arrangement, LayoutConstants.START, composer, 6);
            // The composer's compound key is folded into an int with hashLong and stored on the
            // node below.
            int hash = hashLong(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, padded);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            // inserting is true the first time this position is composed, and a new node is built
            // from the factory; on later passes the existing node at this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure rule, locals, hash and modifier are pushed through NodeUpdater.set in this
            // order; most node-opening blocks in this class repeat the same sequence.
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, rule);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            // The hash is written only for a new node or when the remembered value differs from
            // it, so an unchanged node is not updated again.
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), hash)) {
                ComposeSupport.setCompoundHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            LocalKey typeKey = TypeScales.LOCAL;
            // dirty & 0xe hands title's own change bits to the text call as its first slot, so the
            // text can skip work when the title is unchanged.
            TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((TypeScale) composer.consume(typeKey)).titleMedium, composer, dirty & 0xe, 0, 131070);
            // dirty >> 3 & 0xe moves summary's bits (slot 1) down into the callee's first slot.
            // The style is bodySmall copied with the onSurfaceVariant color and FontStyleSpec(1).
            TextUi.text(summary, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                    TextStyleSpec.copy(((TypeScale) composer.consume(typeKey)).bodySmall,
                            ((ColorPalette) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, new FontStyleSpec(1),
                            null, 0L, 0L, null, 16777206),
                    composer, dirty >> 3 & 0xe, 24960, 110590);
            // endGroup(true) closes the column node opened by startNode above.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the caller's original changed, not dirty, so the composer
            // comparisons are made afresh on restart.
            endRestartGroup.block = new SelectorLambda(title, summary, onClick, changed, (byte) 16);
        }
    }

    /**
     * Folds a long into an int by XOR of its high and low halves, the same mix Long.hashCode uses.
     * Example: 0x00000001_00000002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        int i = Build.VERSION.SDK_INT;
        // Wraps only on API 26 and 27; other versions, a null callback and a callback that is
        // already an ActionModeWrapper come back unchanged, so wrappers never nest. Example: on
        // API 28 the given callback itself is returned.
        return (i < 26 || i > 27 || (callback instanceof ActionModeWrapper) || callback == null) ? callback : new ActionModeWrapper(callback, view);
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // Inverse of wrapActionModeCallback: a wrapper yields its delegate on API 26 and later,
        // and anything else is returned as is.
        if (!(callback instanceof ActionModeWrapper) || Build.VERSION.SDK_INT < 26) {
            return callback;
        }
        return ((ActionModeWrapper) callback).delegate;
    }

    public static Traversable asTextLayout(Identifier identifier) {
        // Delegates to StreamUtils.transform with a TransformStep constructed from the byte 11;
        // the shape of the result is decided there.
        return StreamUtils.transform(identifier, new TransformStep((byte) 11));
    }

    /**
     * Builds the text measuring parameters for textView. From API 28 the platform's own heuristic
     * is taken through TextViewHelper; below that the view's paint is copied and a direction
     * heuristic is derived from the transformation method, layout direction and text direction.
     */
    public static TextDirectionHolder createTextDirection(CompatTextView textView) {
        int i3 = Build.VERSION.SDK_INT;
        if (i3 >= 28) {
            return new TextDirectionHolder(TextViewHelper.getTextDirectionHeuristic(textView));
        }
        // A copy, so later changes to the view's paint do not alter the holder's paint.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        int rtlLayout = 0;
        int i;
        int i2;
        // Break strategy and hyphenation frequency start at 1 on API 23 and later and at 0 before;
        // the 1s are then replaced by the view's own values read just below.
        if (i3 >= 23) {
            i = 1;
            i2 = 1;
        } else {
            i = 0;
            i2 = 0;
        }
        TextDirectionHeuristic textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (i3 >= 23) {
            i = TextViewFlags.getBreakStrategy(textView);
            i2 = TextViewFlags.getHyphenationFrequency(textView);
        }
        // A password transformation always measures as left-to-right, whatever the view's text
        // direction says.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDirectionHeuristic = TextDirectionHeuristics.LTR;
        } else if (i3 >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(
                    TextViewHelper.getScripts(LocaleHelper.toScripts(textView.getTextLocale()))[0].codePointAt(0));
            textDirectionHeuristic = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            // getLayoutDirection() == 1 is View.LAYOUT_DIRECTION_RTL; it only matters in the
            // default case of the switch.
            if (textView.getLayoutDirection() == 1) {
                rtlLayout = 1;
            }
            // The cases follow View.TEXT_DIRECTION_*: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong-LTR (the starting value kept), 7 first-strong-RTL. Anything else, such
            // as 1 (first strong), picks first-strong-RTL for an RTL layout and stays
            // first-strong-LTR otherwise.
            switch (textView.getTextDirection()) {
                case 2:
                    textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDirectionHeuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDirectionHeuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDirectionHeuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (rtlLayout != 0) {
                        textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        // i and i2 carry the break strategy and hyphenation frequency chosen above.
        return new TextDirectionHolder(textPaint, textDirectionHeuristic, i, i2);
    }

    /**
     * Measures the bounding box of charSequence from i (inclusive) to i2 (exclusive). When
     * metric-affecting spans start or end inside the range, each run between span transitions is
     * measured with its own paint and the runs are placed side by side; otherwise the whole range
     * is measured with textPaint in one call.
     */
    public static final Rect measureTextBounds(int i, int i2, TextPaint textPaint, CharSequence charSequence) {
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            // Searching from i - 1 lets a span that starts exactly at i count as a transition
            // inside the range. A result of i2 means no metric span starts or ends there, and the
            // single-paint path at the end is used.
            if (spanned.nextSpanTransition(i - 1, i2, MetricAffectingSpan.class) != i2) {
                Rect rectShared = new Rect();
                Rect rectShared2 = new Rect();
                // One scratch paint is reset to textPaint for every run, so a span's changes never
                // leak into the next run.
                TextPaint scratchTextPaint = new TextPaint();
                while (i < i2) {
                    int nextSpanTransition = spanned.nextSpanTransition(i, i2, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(i, nextSpanTransition, MetricAffectingSpan.class);
                    scratchTextPaint.set(textPaint);
                    ArrayCursor it = RuntimeUtils.iterate(spans);
                    while (it.hasNext()) {
                        MetricAffectingSpan metricAffectingSpan = (MetricAffectingSpan) it.next();
                        int spanStart = spanned.getSpanStart(metricAffectingSpan);
                        int spanEnd = spanned.getSpanEnd(metricAffectingSpan);
                        // Empty spans (start == end) are skipped, so they never alter the
                        // measuring paint.
                        if (spanStart != spanEnd) {
                            metricAffectingSpan.updateMeasureState(scratchTextPaint);
                        }
                    }
                    // API 29 added getTextBounds for CharSequence; older versions need the String
                    // overload, which toString provides.
                    if (Build.VERSION.SDK_INT >= 29) {
                        scratchTextPaint.getTextBounds(charSequence, i, nextSpanTransition, rectShared2);
                    } else {
                        scratchTextPaint.getTextBounds(charSequence.toString(), i, nextSpanTransition, rectShared2);
                    }
                    // Widths add up along the x axis while top and bottom take the extremes. The
                    // rect starts as all zeros, so top never rises above 0 and bottom never drops
                    // below 0. Example: a run 30 wide with top -12 and one 20 wide with top -15
                    // give right 50 and top -15.
                    rectShared.right += rectShared2.width();
                    rectShared.top = Math.min(rectShared.top, rectShared2.top);
                    rectShared.bottom = Math.max(rectShared.bottom, rectShared2.bottom);
                    // Advancing to the transition makes each loop pass handle one run; the loop
                    // ends when i reaches i2.
                    i = nextSpanTransition;
                }
                return rectShared;
            }
        }
        Rect rectShared3 = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            textPaint.getTextBounds(charSequence, i, i2, rectShared3);
        } else {
            textPaint.getTextBounds(charSequence.toString(), i, i2, rectShared3);
        }
        return rectShared3;
    }

    /**
     * Sets the distance from the view's top to its first baseline, in pixels; negative values
     * throw IllegalArgumentException.
     */
    public static void setTopPadding(TextView textView, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        // From API 28 the platform setter does this directly through TextViewHelper.
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewHelper.setFirstBaselineHeight(textView, i);
            return;
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // Below API 28 the distance is made with top padding: the font metrics' top counts when
        // font padding is included, ascent otherwise; both are negative.
        int i2 = textView.getIncludeFontPadding() ? fontMetricsInt.top : fontMetricsInt.ascent;
        // Padding changes only when the requested distance exceeds the font's own extent. Example:
        // i = 40 and ascent -30 give top padding 40 + (-30) = 10; i = 25 leaves the padding as it
        // is.
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), i + i2, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Counterpart of setTopPadding for the gap from the last baseline to the bottom; negative
     * values throw IllegalArgumentException.
     */
    public static void setBottomPadding(TextView textView, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // bottom and descent are positive, so padding becomes i minus them. Example: i = 20 with
        // descent 8 sets bottom padding 12; i = 8 or less leaves the padding unchanged.
        int i2 = textView.getIncludeFontPadding() ? fontMetricsInt.bottom : fontMetricsInt.descent;
        if (i > Math.abs(i2)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), i - i2);
        }
    }

    /**
     * Makes consecutive baselines i pixels apart; negative values throw IllegalArgumentException.
     */
    public static void setLineSpacingPx(TextView textView, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        // With a null argument getFontMetricsInt returns the font's recommended line spacing in
        // pixels.
        int fontMetricsInt = textView.getPaint().getFontMetricsInt(null);
        if (i != fontMetricsInt) {
            // The difference is passed as extra spacing with multiplier 1.0, so lines end up
            // exactly i apart. Example: metrics 19 and i = 24 add 5; i = 16 adds -3.
            textView.setLineSpacing(i - fontMetricsInt, 1.0f);
        }
    }

    public static final void showResourceAlert(Context context) {
        // Resolves two string resources from context and hands them to
        // DeviceCredentialGate.showAlert as its two arguments.
        DeviceCredentialGate.showAlert(context.getString(2131624618), context.getString(2131624914));
    }

    /**
     * Picks the anchor for textLayout's raw start offset (forward selections) or raw end offset
     * (backward ones), given the anchor from the previous update. It returns a plain character
     * range, the previous anchor kept as is, or a snapped range from SelectionOffsetProvider,
     * depending on which selectable, line and word the offset falls in.
     */
    public static final RangeBounds adjustCursorAnchor(SelectionInfo selectionInfo, SelectableInfo textLayout, RangeBounds previous) {
        int offset = selectionInfo.isForward() ? textLayout.rawStartOffset : textLayout.rawEndOffset;
        // The slot compared is the selection's end slot for forward selections and its start slot
        // otherwise; when textLayout sits in a different slot, its raw offset is used directly
        // with no snapping.
        int slot = selectionInfo.isForward() ? selectionInfo.getEnd() : selectionInfo.getStart();
        int currentSlot = textLayout.slot;
        TextLayoutData layoutResult = textLayout.layoutResult;
        int previousOffset = textLayout.rawPreviousOffset;
        if (slot != currentSlot) {
            return textLayout.rangeAt(offset);
        }
        // Both values go through UiKit.lazyOf, so the line lookup and the snapped range are only
        // computed on the paths below that call getValue.
        SlotLineLambda lineLambda = new SlotLineLambda(textLayout, offset);
        LazyMode mode = LazyMode.NONE;
        LazyValue currentLine = UiKit.lazyOf(mode, lineLambda);
        int otherOffset = selectionInfo.isForward() ? textLayout.rawEndOffset : textLayout.rawStartOffset;
        LazyValue snapped = UiKit.lazyOf(mode, new SelectionOffsetProvider(textLayout, offset, otherOffset, selectionInfo, currentLine));
        // A different selectable than the previous anchor's means no earlier state applies, so the
        // snapped range is used.
        if (textLayout.selectableId != previous.selectableId) {
            return (RangeBounds) snapped.getValue();
        }
        // An unchanged raw offset keeps the previous anchor as it is.
        if (offset == previousOffset) {
            return previous;
        }
        // Moving to another line also takes the snapped range; the previous line comes from
        // previousOffset through the multi-paragraph layout.
        int previousLine = layoutResult.multiParagraph.lineForOffset(previousOffset);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (RangeBounds) snapped.getValue();
        }
        int previousAnchorOffset = previous.offset;
        // wordBoundary packs the word around the previous anchor as start in the high 32 bits and
        // end in the low 32 bits.
        long wordBoundary = layoutResult.wordBoundary(previousAnchorOffset);
        boolean forward = selectionInfo.isForward();
        // Same line, earlier offset known: the XOR of forward with the crossed state picks the
        // comparison. Example: forward, not crossed, previous 10, new 12 gives 12 >= 10, so the
        // character range at 12 is returned.
        if (previousOffset != -1 && (offset == previousOffset
                || (forward ^ textLayout.crossStatus() == CrossedDirection.CROSSED ? offset >= previousOffset : offset <= previousOffset))) {
            return textLayout.rangeAt(offset);
        }
        // If the previous anchor sat inside a word rather than on one of its edges, the anchor
        // stays at character precision. Example: word [3, 8) and previous anchor 5 give
        // rangeAt(offset); with previous anchor 3 the snapped range is returned.
        if (previousAnchorOffset != (int) (wordBoundary >> 32) && previousAnchorOffset != (int) (wordBoundary & 0xffffffffL)) {
            return textLayout.rangeAt(offset);
        }
        return (RangeBounds) snapped.getValue();
    }

    public static final UiModifier withFocusTarget(UiModifier modifier, FocusTarget focusTarget, boolean z, Object obj) {
        return ModifierUtils.composed(modifier, new FocusModifierFactory(z, obj, focusTarget, (byte) 1));
    }

    /**
     * Browser overlay: a full-size tap area at the configured anchor, whose layout callback gets
     * the tap holders and toggleMenu, and a toolbar menu dialog of navigation, history, scroll,
     * settings, lock and unlock items. State for taps, the menu and the button lives in remembered
     * holders; effects get the tap holders, the config with toggleMenu, and menuOpen with
     * settingFlag.
     */
    public static final void BrowserScaffold(AppNavController navController, Action0 onClearHighlights, Action0 onHistoryVisited,
            Action0 onHistoryBookmarked, Action0 onHistoryFiles, Action0 onViewMultiWindows, WebView webView,
            CallbackConsumer onNavigate, UiComposer composer, int changed) {
        Float full = 1.0F;
        Float half = 0.5F;
        composer.startRestartGroup(-1754785173);
        // Only navController (slot 0), webView (slot 7, bits 22–23) and onNavigate (slot 8, bits
        // 25–26) are compared here; the six action slots carry only what the caller set in
        // changed.
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2) | (composer.changedInstance(webView) ? 8388608 : 4194304)
                | (composer.changedInstance(onNavigate) ? 67108864 : 33554432);
        // 0x2492493 takes bit 0 and one bit of each of the nine slots; 38347922 (0x2492492) is the
        // value when every slot reads unchanged.
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            Object configValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            // config comes from ComposeSupport.rememberConfig only while this slot still holds the
            // sentinel; afterwards the remembered instance is used.
            ConfigSource config = (ConfigSource) (configValue == empty ? ComposeSupport.rememberConfig(context, composer) : configValue);
            Object storeValue = composer.rememberedValue();
            if (storeValue == empty) {
                storeValue = new SystemSettingsStore(context);
                composer.updateRememberedValue(storeValue);
            }
            SystemSettingsStore store = (SystemSettingsStore) storeValue;
            BoolState sharedFlag = GlobalStates.SHARED_FLAG;
            WindowSize windowSize = (WindowSize) (WindowInfoSource) composer.consume(LocalKeys.WINDOW_INFO);
            // containerSize packs width in its high 32 bits and height in its low 32 bits as ints.
            // Example: a 1080 by 2400 container gives width 1080F and height 2400F.
            float width = (int) (windowSize.containerSize() >> 32);
            float height = (int) (windowSize.containerSize() & 0xffffffffL);
            Object tapsValue = composer.rememberedValue();
            if (tapsValue == empty) {
                // The tap count starts at 10, outside the 1..5 range in which the hint marker
                // below is drawn.
                tapsValue = new IntStateHolder(10);
                composer.updateRememberedValue(tapsValue);
            }
            IntStateHolder taps = (IntStateHolder) tapsValue;
            Object lastTapValue = composer.rememberedValue();
            if (lastTapValue == empty) {
                // Time of the last tap, 0 before any tap is recorded.
                lastTapValue = new LongStateHolder(0L);
                composer.updateRememberedValue(lastTapValue);
            }
            LongStateHolder lastTap = (LongStateHolder) lastTapValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeValue;
            Object animatingValue = composer.rememberedValue();
            if (animatingValue == empty) {
                // Three remembered flags follow: menuAnimating starts false, buttonVisible true
                // and menuOpen false.
                animatingValue = StateUtils.mutableFlag(Boolean.FALSE);
                composer.updateRememberedValue(animatingValue);
            }
            StateBox menuAnimating = (MutableStateBox) animatingValue;
            Object buttonValue = composer.rememberedValue();
            if (buttonValue == empty) {
                buttonValue = StateUtils.mutableFlag(Boolean.TRUE);
                composer.updateRememberedValue(buttonValue);
            }
            MutableStateBox buttonVisible = (MutableStateBox) buttonValue;
            Object menuValue = composer.rememberedValue();
            if (menuValue == empty) {
                menuValue = StateUtils.mutableFlag(Boolean.FALSE);
                composer.updateRememberedValue(menuValue);
            }
            MutableStateBox menuOpen = (MutableStateBox) menuValue;
            Object settingValue = composer.rememberedValue();
            if (settingValue == empty) {
                // settingFlag is seeded once from the stored preference PROPERTIES[3]; the slot is
                // filled only on first composition, so later changes to the stored value do not
                // reach it here.
                settingValue = StateUtils.mutableFlag((Boolean) store.preferences.read(SystemSettingsStore.PROPERTIES[3]));
                composer.updateRememberedValue(settingValue);
            }
            MutableStateBox settingFlag = (MutableStateBox) settingValue;
            AnchorPosition anchor = config.getAnchor();
            AnchorPosition disabled = AnchorPosition.DISABLED;
            AnchorPosition position;
            // A disabled anchor falls back to TOP_LEFT unless ConfigChecks says the anchor is
            // forced, in which case position stays DISABLED and no tap area is composed.
            if (anchor == disabled && !ConfigChecks.isAnchorForced(config)) {
                position = AnchorPosition.TOP_LEFT;
            } else {
                position = config.getAnchor();
            }
            Integer tapCount = taps.getIntValue();
            Long lastTapTime = lastTap.getLongValue();
            Object tapEffect = composer.rememberedValue();
            if (tapEffect == empty) {
                tapEffect = new EffectLambda(taps, lastTap, null, (byte) 14);
                composer.updateRememberedValue(tapEffect);
            }
            // The current count and last tap time are passed as the effect's two keys; its lambda
            // is created once and reads the same two holders.
            Effects.launchedEffectPair(tapCount, lastTapTime, (Callback2) tapEffect, composer);
            boolean scopeChanged = composer.changedInstance(scope);
            Object toggleValue = composer.rememberedValue();
            // toggleMenu is rebuilt only when the coroutine scope instance changes; it closes over
            // menuOpen and menuAnimating.
            if (scopeChanged || toggleValue == empty) {
                toggleValue = new ToggleLambda(scope, menuOpen, menuAnimating, (byte) 14);
                composer.updateRememberedValue(toggleValue);
            }
            Action0 toggleMenu = (Action0) toggleValue;
            // The config effect is rebuilt when config or toggleMenu changes and is launched with
            // the Unit instance as its only key.
            boolean effectChanged = composer.changedInstance(config) | composer.changed(toggleMenu);
            Object configEffectValue = composer.rememberedValue();
            if (effectChanged || configEffectValue == empty) {
                configEffectValue = new EffectLambda(config, toggleMenu, null, (byte) 15);
                composer.updateRememberedValue(configEffectValue);
            }
            Callback2 configEffect = (Callback2) configEffectValue;
            UnitObject unit = UnitObject.INSTANCE;
            Effects.launchedEffectSingle(composer, configEffect, unit);
            Object menuEffect = composer.rememberedValue();
            if (menuEffect == empty) {
                // The menu effect is created once and also launched with the Unit key; it receives
                // menuOpen and settingFlag.
                menuEffect = new MenuStateLambda(menuOpen, settingFlag, null, (byte) 0);
                composer.updateRememberedValue(menuEffect);
            }
            Effects.launchedEffectSingle(composer, (Callback2) menuEffect, unit);
            if (position != disabled) {
                composer.startReplaceGroup(1539564459);
                FillElement fillMax = androidx.compose.foundation.layout.b.c;
                // The layout callback is rebuilt whenever the anchor, container size, toggleMenu,
                // scope or context changes; lastTap, taps and buttonVisible are passed to it but
                // are not among the keys.
                boolean layoutChanged = composer.changedInt(position.ordinal()) | composer.changedFloat(width)
                        | composer.changedFloat(height) | composer.changed(toggleMenu) | composer.changedInstance(scope)
                        | composer.changedInstance(context);
                Object layoutValue = composer.rememberedValue();
                if (layoutChanged || layoutValue == empty) {
                    layoutValue = new AnchorLayoutLambda(position, width, height, toggleMenu, scope, context, lastTap, taps,
                            buttonVisible);
                    composer.updateRememberedValue(layoutValue);
                }
                CallbackConsumer layoutCallback = (CallbackConsumer) layoutValue;
                // The full-size box gets its behaviour from the composed modifier carrying
                // layoutCallback; the box itself is measured with TOP_START alignment.
                UiModifier modifier = ModifierUtils.composed(fillMax, new ModifierLambda(layoutCallback, (byte) 1));
                BiasAlign2D topStart = LayoutConstants.TOP_START;
                MeasureRule rule = BoxUi.boxMeasureRule(topStart, false);
                int hash = hashLong(composer.compoundKeyHash);
                LocalValues locals = composer.currentLocalMap();
                UiModifier materialized = ModifierUtils.materialize(composer, modifier);
                NodeFactory factory = NodeSetters.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, rule);
                NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
                NodeSetter setHash = NodeSetters.SET_HASH;
                if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), hash)) {
                    ComposeSupport.setCompoundHash(hash, composer, hash, setHash);
                }
                NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                int currentTaps = taps.getIntValue();
                // Shows the tap-target hint while a tap sequence is in progress.
                if (1 <= currentTaps && currentTaps < 6) {
                    composer.startReplaceGroup(-795323342);
                    IconSpec spec;
                    // The ordinal selects the marker's width fraction, height fraction and
                    // alignment: 0 to 3 are half-by-half corners (top start, top end, bottom
                    // start, bottom end), 4 and 5 full width by half height at top or bottom, 6
                    // full size centered. Example: ordinal 1 draws a half-width, half-height
                    // circle at TOP_END.
                    switch (position.ordinal()) {
                        case 0:
                            spec = new IconSpec(half, half, topStart);
                            break;
                        case 1:
                            spec = new IconSpec(half, half, LayoutConstants.TOP_END);
                            break;
                        case 2:
                            spec = new IconSpec(half, half, LayoutConstants.BOTTOM_START);
                            break;
                        case 3:
                            spec = new IconSpec(half, half, LayoutConstants.BOTTOM_END);
                            break;
                        case 4:
                            spec = new IconSpec(full, half, LayoutConstants.TOP_CENTER);
                            break;
                        case 5:
                            spec = new IconSpec(full, half, LayoutConstants.BOTTOM_CENTER);
                            break;
                        case 6:
                            spec = new IconSpec(full, full, LayoutConstants.CENTER);
                            break;
                        default:
                            // Any other ordinal ends here through Failures.throwNoBranch; the
                            // return keeps the code after the switch from reading an unset spec.
                            Failures.throwNoBranch();
                            return;
                    }
                    float widthFraction = ((Number) spec.first).floatValue();
                    float heightFraction = ((Number) spec.second).floatValue();
                    Align2D alignment = (Align2D) spec.third;
                    UiModifier marker = androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.b.c(
                            androidx.compose.foundation.layout.b.e(ModifierRoot.INSTANCE, widthFraction), heightFraction), alignment);
                    LocalKey colorsKey = ColorSchemes.LOCAL;
                    // The marker is filled with primary at 0.3 alpha and outlined 2.0F wide in
                    // full primary, both with the circle shape.
                    long fill = ColorMath.withAlpha(0.3F, ((ColorPalette) composer.consume(colorsKey)).primary);
                    ShapeSpec circle = BasicShapes.CIRCLE;
                    BoxUi.box(CommonUtils.border(androidx.compose.foundation.a.b(marker, fill, circle), 2.0F,
                            ((ColorPalette) composer.consume(colorsKey)).primary, circle), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-793904906);
                    composer.endGroup(false);
                }
                // The first endGroup closes the box node, the second the replace group opened for
                // a non-disabled position.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1543881271);
                composer.endGroup(false);
            }
            boolean flag = readToggle(settingFlag);
            boolean sharedValue = (Boolean) sharedFlag.getValue();
            int currentIndex = store.getCurrentIndex();
            int entryCount = store.getEntries().size();
            // The toolbar items are rebuilt only when one of four keys changes: the setting flag,
            // the shared flag, the current history index or the entry count.
            boolean itemsChanged = composer.changedBoolean(flag) | composer.changedBoolean(sharedValue)
                    | composer.changedInt(currentIndex) | composer.changedInt(entryCount);
            Object itemsValue = composer.rememberedValue();
            if (itemsChanged || itemsValue == empty) {
                // canForward needs a valid index below the last one and canBack one from 1 to the
                // last. Example: three entries (last index 2): index 0 enables forward only, index
                // 2 back only; an empty list (last index -1) or index -1 enables neither.
                int lastIndex = CommonUi.lastIndex(store.getEntries());
                int index = store.getCurrentIndex();
                boolean canForward = index >= 0 && index < lastIndex;
                int index2 = store.getCurrentIndex();
                boolean canBack;
                if (1 <= index2 && index2 <= lastIndex) {
                    canBack = true;
                } else {
                    canBack = false;
                }
                // Each item pairs a ToolbarAction with a ComposableBlock whose lambda captures the
                // callback it needs together with buttonVisible, and most of them also settingFlag
                // and menuOpen.
                NavigationLambda navigation = new NavigationLambda(canBack, onNavigate, store, canForward, buttonVisible, settingFlag, menuOpen);
                NamedPair navigationItem = new NamedPair(ToolbarAction.NAVIGATION, new ComposableBlock(-1891988332, navigation, true));
                HistoryStepLambda back = new HistoryStepLambda(canBack, onNavigate, store, buttonVisible, settingFlag, menuOpen, (byte) 0);
                NamedPair backItem = new NamedPair(ToolbarAction.BACK, new ComposableBlock(-553496077, back, true));
                HistoryStepLambda forward = new HistoryStepLambda(canForward, onNavigate, store, buttonVisible, settingFlag, menuOpen, (byte) 1);
                NamedPair forwardItem = new NamedPair(ToolbarAction.FORWARD, new ComposableBlock(784996178, forward, true));
                HomeLambda home = new HomeLambda(onNavigate, store, config, buttonVisible, settingFlag, menuOpen, (byte) 0);
                NamedPair homeItem = new NamedPair(ToolbarAction.HOME, new ComposableBlock(2123488433, home, true));
                HomeLambda refresh = new HomeLambda(onNavigate, store, config, buttonVisible, settingFlag, menuOpen, (byte) 1);
                NamedPair refreshItem = new NamedPair(ToolbarAction.REFRESH, new ComposableBlock(-832986608, refresh, true));
                PanelLambda history = new PanelLambda(onHistoryVisited, buttonVisible, settingFlag, menuOpen, (byte) 0);
                NamedPair historyItem = new NamedPair(ToolbarAction.HISTORY, new ComposableBlock(505505647, history, true));
                PanelLambda bookmark = new PanelLambda(onHistoryBookmarked, buttonVisible, settingFlag, menuOpen, (byte) 1);
                NamedPair bookmarkItem = new NamedPair(ToolbarAction.BOOKMARK, new ComposableBlock(1843997902, bookmark, true));
                PanelLambda files = new PanelLambda(onHistoryFiles, buttonVisible, settingFlag, menuOpen, (byte) 2);
                NamedPair filesItem = new NamedPair(ToolbarAction.FILES, new ComposableBlock(-1112477139, files, true));
                PanelLambda find = new PanelLambda(onClearHighlights, buttonVisible, settingFlag, menuOpen, (byte) 3);
                NamedPair findItem = new NamedPair(ToolbarAction.FIND, new ComposableBlock(226015116, find, true));
                ScrollLambda scrollTop = new ScrollLambda(webView, buttonVisible, settingFlag, menuOpen, (byte) 0);
                NamedPair scrollTopItem = new NamedPair(ToolbarAction.SCROLL_TOP, new ComposableBlock(1564507371, scrollTop, true));
                ScrollLambda scrollBottom = new ScrollLambda(webView, buttonVisible, settingFlag, menuOpen, (byte) 1);
                NamedPair scrollBottomItem = new NamedPair(ToolbarAction.SCROLL_BOT, new ComposableBlock(1313628693, scrollBottom, true));
                AppsLambda apps = new AppsLambda(onViewMultiWindows, buttonVisible, (byte) 5);
                NamedPair appsItem = new NamedPair(ToolbarAction.APPS, new ComposableBlock(-1642846348, apps, true));
                SelectorLambda settings = new SelectorLambda(navController, buttonVisible, menuOpen, (byte) 8);
                NamedPair settingsItem = new NamedPair(ToolbarAction.SETTINGS, new ComposableBlock(-304354093, settings, true));
                LockTaskComposable lock = new LockTaskComposable(activity, buttonVisible, settingFlag, menuOpen, (byte) 7);
                NamedPair lockItem = new NamedPair(ToolbarAction.LOCK, new ComposableBlock(1034138162, lock, true));
                UnlockLambda unlock = new UnlockLambda(activity, buttonVisible, (byte) 2);
                ComposableBlock unlockBlock = new ComposableBlock(-1922336879, unlock, true);
                // Fifteen entries in all, UNLOCK last; this map is what MenuDialogContent
                // receives.
                itemsValue = MapUtils.mapOf(navigationItem, backItem, forwardItem, homeItem, refreshItem, historyItem, bookmarkItem,
                        filesItem, findItem, scrollTopItem, scrollBottomItem, appsItem, settingsItem, lockItem,
                        new NamedPair(ToolbarAction.UNLOCK, unlockBlock));
                composer.updateRememberedValue(itemsValue);
            }
            Map items = (Map) itemsValue;
            // The dialog exists only while menuOpen is true; its dismiss action is created once
            // and closes over menuOpen.
            if ((Boolean) menuOpen.getValue()) {
                composer.startReplaceGroup(1555934939);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissLambda(menuOpen, (byte) 5);
                    composer.updateRememberedValue(dismissValue);
                }
                Action0 dismiss = (Action0) dismissValue;
                // The same menuAnimating value is read twice and passed as both DialogProps flags.
                boolean animating = (Boolean) menuAnimating.getValue();
                boolean animating2 = (Boolean) menuAnimating.getValue();
                ToolbarUi.menuDialog(dismiss, new DialogProps(animating2, animating, 4),
                        RuntimeUtils.rememberBlock(1045034128, new MenuDialogContent(context, menuOpen, config, store, buttonVisible,
                                settingFlag, sharedFlag, items), composer),
                        composer, 390, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1564111127);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives every original argument and changed, so a rerun rebuilds
            // the same call.
            endRestartGroup.block = new BrowserScaffoldRestart(navController, onClearHighlights, onHistoryVisited, onHistoryBookmarked,
                    onHistoryFiles, onViewMultiWindows, webView, onNavigate, changed);
        }
    }

    /**
     * Composes lazy content: the latest valueSupplier is kept in a state box, and a content block
     * built from lazyState, modifier, lazyDimensions and that box is handed to ContentContainer.
     * Slots: valueSupplier 0, modifier 1, lazyState 2, lazyDimensions 3.
     */
    public static final void LazyItems(ValueSupplier valueSupplier, UiModifier modifier, LazyState lazyState, LazyDimensions lazyDimensions,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1055276397);
        int dirty = (composer.changedInstance(valueSupplier) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(lazyState) ? 256 : 128) | (composer.changed(lazyDimensions) ? 2048 : 1024);
        // 0x493 checks bit 0 and one bit of each of the four slots; 1170 (0x492) is the
        // all-unchanged pattern.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The content block receives latest rather than valueSupplier itself, so it reads
            // whichever supplier was stored last.
            MutableStateBox latest = StateUtils.rememberUpdated(valueSupplier, composer);
            ContentContainer.wrap(RuntimeUtils.rememberBlock(-933153643,
                    new androidx.compose.foundation.lazy.layout.c(lazyState, modifier, lazyDimensions, latest), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LockTaskComposable(valueSupplier, modifier, lazyState, lazyDimensions, changed, (byte) 8);
        }
    }

    /**
     * One choice row for the MQTT QoS stored under mqtt.publish.response.qos; the shown value
     * comes from config, and hasKey reports whether that key is set in config.
     */
    public static final void PublishResponseQosSetting(int changed, UiComposer composer) {
        composer.startRestartGroup(1078655651);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object configValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            // The remembered config is reused after the first pass; ComposeSupport.rememberConfig
            // is only consulted while the slot holds the sentinel.
            ConfigSource config = (ConfigSource) (configValue == empty ? ComposeSupport.rememberConfig(context, composer) : configValue);
            String title = UiKit.stringResource(2131624174, composer);
            String summary = UiKit.stringResource(2131624433, composer);
            QosLevel qos = config.getPublishResponseQos();
            boolean hasKey = config.hasKey("mqtt.publish.response.qos");
            boolean configChanged = composer.changedInstance(config);
            Object changeValue = composer.rememberedValue();
            // The change handler is rebuilt only when the config instance changes, so it writes to
            // the config being shown.
            if (configChanged || changeValue == empty) {
                changeValue = new ConfigUpdateLambda(config, (byte) 21);
                composer.updateRememberedValue(changeValue);
            }
            CallbackConsumer onChange = (CallbackConsumer) changeValue;
            QosLabels labels = new QosLabels((byte) 5);
            // Choices come from QosLevel.ENTRIES and are labelled by a QosLabels built from the
            // byte 5.
            ChoiceSettings.choiceSetting(title, summary, QosLevel.ENTRIES, qos, "mqtt.publish.response.qos", hasKey, null, null, null,
                    onChange, labels, composer, 24576, 448);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new QosRestartBlock(changed, (byte) 17);
        }
    }

    /**
     * Same pattern as PublishResponseQosSetting for the key mqtt.subscribe.command.qos, reading
     * getSubscribeCommandQos and writing through a ConfigChangeLambda.
     */
    public static final void SubscribeQosSetting(int changed, UiComposer composer) {
        composer.startRestartGroup(849250853);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object configValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            ConfigSource config = (ConfigSource) (configValue == empty ? ComposeSupport.rememberConfig(context, composer) : configValue);
            String title = UiKit.stringResource(2131624186, composer);
            String summary = UiKit.stringResource(2131624448, composer);
            QosLevel qos = config.getSubscribeCommandQos();
            boolean hasKey = config.hasKey("mqtt.subscribe.command.qos");
            boolean configChanged = composer.changedInstance(config);
            Object changeValue = composer.rememberedValue();
            if (configChanged || changeValue == empty) {
                changeValue = new ConfigChangeLambda(config, (byte) 6);
                composer.updateRememberedValue(changeValue);
            }
            CallbackConsumer onChange = (CallbackConsumer) changeValue;
            QosLabels labels = new QosLabels((byte) 6);
            ChoiceSettings.choiceSetting(title, summary, QosLevel.ENTRIES, qos, "mqtt.subscribe.command.qos", hasKey, null, null, null,
                    onChange, labels, composer, 24576, 448);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingRestartBlock(changed, (byte) 2);
        }
    }

    /**
     * Text row for mqtt.connection.username: it shows config.getUsername() with a hint string and
     * a change handler rebuilt when the config instance changes.
     */
    public static final void ConnectionUsernameSetting(int changed, UiComposer composer) {
        composer.startRestartGroup(-337801782);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object configValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            ConfigSource config = (ConfigSource) (configValue == empty ? ComposeSupport.rememberConfig(context, composer) : configValue);
            String title = UiKit.stringResource(2131624161, composer);
            String summary = UiKit.stringResource(2131624463, composer);
            String hint = UiKit.stringResource(2131624718, composer);
            String username = config.getUsername();
            boolean hasKey = config.hasKey("mqtt.connection.username");
            boolean configChanged = composer.changedInstance(config);
            Object changeValue = composer.rememberedValue();
            if (configChanged || changeValue == empty) {
                changeValue = new ConfigChangeLambda(config, (byte) 20);
                composer.updateRememberedValue(changeValue);
            }
            TextSettings.textSetting(title, summary, hint, username, false, null, "mqtt.connection.username", hasKey, null, null, null,
                    (CallbackConsumer) changeValue, null, false, null, null, null, null, composer, 1597440, 0, 522016);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingRestartBlock(changed, (byte) 17);
        }
    }

    /**
     * Reads a counter named webviewRecreationRequest from the back-stack entry's saved state as a
     * flow and composes content under a group keyed by its current value.
     */
    public static final void WebViewRecreationGuard(BackStackEntryRef entry, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-790299781);
        int dirty;
        // Caller-supplied slot bits win: the composer is only asked when the caller left entry's
        // slot (bits 1–2) or content's slot (bits 4–5) at zero.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(entry) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 0x13 tests bit 0 and one bit of each slot; 18 (0x12) means both are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SavedStateData state = (SavedStateData) entry.savedState.getValue();
            Integer initial = 0;
            SavedStateHandleData handle = state.handle;
            LinkedHashMap flows = (LinkedHashMap) handle.flows;
            // A key already in flows is read from there; otherwise mutableFlows is used. In both
            // maps a missing flow is created from regular's value, with regular first seeded to 0
            // when the key is absent, so the counter starts at 0 and flow and regular entry agree.
            boolean containsKey = flows.containsKey("webviewRecreationRequest");
            LinkedHashMap regular = (LinkedHashMap) handle.regular;
            ReadOnlyFlow requestFlow;
            if (containsKey) {
                Object flow = flows.get("webviewRecreationRequest");
                if (flow == null) {
                    if (!regular.containsKey("webviewRecreationRequest")) {
                        regular.put("webviewRecreationRequest", initial);
                    }
                    flow = RuntimeUtils.newStateFlow(regular.get("webviewRecreationRequest"));
                    flows.put("webviewRecreationRequest", flow);
                }
                MutableFlowState flowState = (MutableFlowState) flow;
                // The mutable flow is only handed on wrapped in a ReadOnlyFlow.
                requestFlow = new ReadOnlyFlow(flowState);
            } else {
                LinkedHashMap mutableFlows = (LinkedHashMap) handle.mutableFlows;
                Object flow = mutableFlows.get("webviewRecreationRequest");
                if (flow == null) {
                    if (!regular.containsKey("webviewRecreationRequest")) {
                        regular.put("webviewRecreationRequest", initial);
                    }
                    flow = RuntimeUtils.newStateFlow(regular.get("webviewRecreationRequest"));
                    mutableFlows.put("webviewRecreationRequest", flow);
                }
                MutableFlowState flowState = (MutableFlowState) flow;
                requestFlow = new ReadOnlyFlow(flowState);
            }
            // Keying the content on the request count recreates it whenever a new request arrives.
            composer.startKeyedGroup(731130015,
                    ((Number) ComposeHelpers.collectWithInitial(requestFlow, requestFlow.getValue(), composer, 0, 0).getValue()).intValue());
            // dirty >> 3 & 0xe moves content's bits into the callee's first slot.
            ContentInvoker.call(dirty >> 3 & 0xe, content, composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps entry, content and the original changed.
            endRestartGroup.block = new ActionLambda((byte) 5, changed, entry, content);
        }
    }

    public static final BoundsPair resolveSelection(SelectionInfo selectionInfo, SelectionOffsetProviderHolder selectionOffsetProviderHolder) {
        // crossed is true when the selection's direction is CROSSED; it flips which half of the
        // computed bounds each anchor takes.
        boolean z = selectionInfo.getDirection() == CrossedDirection.CROSSED;
        // The start anchor is resolved against the end slot and the end anchor against the start
        // slot, the same pairing adjustCursorAnchor uses for raw start with the end slot.
        return new BoundsPair(resolveAnchor(selectionInfo.anchorStart(), z, true, selectionInfo.getEnd(), selectionOffsetProviderHolder),
                resolveAnchor(selectionInfo.anchorEnd(), z, false, selectionInfo.getStart(), selectionOffsetProviderHolder), z);
    }

    /**
     * Returns the range for textLayout's raw start (z2 true) or raw end offset. In the slot named
     * by i, the offset goes through selectionOffsetProviderHolder, which returns two offsets
     * packed high and low; the high half is taken when z2 XOR z is true. Example: a start anchor
     * in a non-crossed selection takes the high half, in a crossed one the low half.
     */
    public static final RangeBounds resolveAnchor(SelectableInfo textLayout, boolean z, boolean z2, int i, SelectionOffsetProviderHolder selectionOffsetProviderHolder) {
        int i2 = z2 ? textLayout.rawStartOffset : textLayout.rawEndOffset;
        if (i != textLayout.slot) {
            return textLayout.rangeAt(i2);
        }
        long n = selectionOffsetProviderHolder.compute(textLayout, i2);
        return textLayout.rangeAt((int) ((z2 ^ z) ? n >> 32 : n & 4294967295L));
    }

    /**
     * Fills an autofill ViewStructure from a UI node's semantics. A first pass over the node's own
     * property table collects content type, role, toggle and selection state, password and editing
     * markers; a second pass over the possibly merged table reads the disabled flag and text. The
     * structure then gets its id, type, hints, check state, visibility, text and class name, and
     * is reported to autofillReporter.
     */
    public static final void populateAutofill(ViewStructure structure, UiNode node, AutofillId parentId, String packageName,
            AutofillReporter autofillReporter) {
        // Starts as 1, View.AUTOFILL_TYPE_TEXT; it may become 2 (toggle) or null further down.
        Number autofillType = 1;
        SemanticsConfig config = node.semanticsConfig();
        ContentDataKind dataType;
        int editable;
        ContentTypeSpec contentType;
        Boolean selected;
        int password;
        Number maxLength;
        ToggleState toggleState;
        RoleInfo role;
        AnnotatedText editableText;
        if (config != null) {
            PropertyTable props = config.props;
            Object[] keys = props.keys;
            Object[] values = props.values;
            long[] metadata = props.metadata;
            // The table keeps one long of eight control bytes per group of eight slots; lastGroup
            // is metadata.length - 2, and a table with no group leaves every collected value
            // unset.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                dataType = null;
                editable = 0;
                toggleState = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxLength = null;
                editableText = null;
                // Walks the occupied slots of the property table group by group.
                while (true) {
                    long slots = metadata[group];
                    // A group is skipped when each of its eight control bytes has its high bit set
                    // and its low bit clear; such bytes never count as occupied, since only bytes
                    // below 128 do.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for each group before lastGroup: group - lastGroup is
                        // negative, its complement non-negative, and >>> 31 gives 0. For lastGroup
                        // the difference is 0, ~0 >>> 31 is 1, and only 7 slots are read; count !=
                        // 8 then ends the scan.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                            // A control byte below 128 marks an occupied slot whose key and value
                            // sit at index group * 8 + slot. Example: group 1, slot 3 reads index
                            // 11.
                            if ((slots & 0xffL) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                Object value = values[index];
                                SemanticsKey key = (SemanticsKey) keyObject;
                                if (UiUtils.areEqual(key, SemanticsProps.CONTENT_DATA_TYPE)) {
                                    dataType = (ContentDataKind) value;
                                } else if (UiUtils.areEqual(key, SemanticsProps.CONTENT_DESCRIPTION)) {
                                    // Only the first content description in the list is copied,
                                    // and only when one exists.
                                    String description = (String) ListUtils.firstOrNull((List) value);
                                    if (description != null) {
                                        structure.setContentDescription(description);
                                    }
                                } else if (UiUtils.areEqual(key, SemanticsProps.CONTENT_TYPE)) {
                                    contentType = (ContentTypeSpec) value;
                                } else if (UiUtils.areEqual(key, SemanticsProps.EDITABLE_TEXT)) {
                                    editableText = (AnnotatedText) value;
                                } else if (UiUtils.areEqual(key, SemanticsProps.FOCUSED)) {
                                    structure.setFocused((Boolean) value);
                                } else if (UiUtils.areEqual(key, SemanticsProps.MAX_TEXT_LENGTH)) {
                                    maxLength = (Integer) value;
                                } else if (UiUtils.areEqual(key, SemanticsProps.PASSWORD)) {
                                    // The password key's value is not read; its presence alone
                                    // marks the node.
                                    password = 1;
                                } else if (UiUtils.areEqual(key, SemanticsProps.ROLE)) {
                                    role = (RoleInfo) value;
                                } else if (UiUtils.areEqual(key, SemanticsProps.SELECTED)) {
                                    selected = (Boolean) value;
                                } else if (UiUtils.areEqual(key, SemanticsProps.TOGGLEABLE_STATE)) {
                                    toggleState = (ToggleState) value;
                                } else if (UiUtils.areEqual(key, SemanticsActionKeys.ON_CLICK)) {
                                    StructureCompat.setClickableTrue(structure);
                                } else if (UiUtils.areEqual(key, SemanticsActionKeys.ON_LONG_CLICK)) {
                                    StructureCompat.setLongClickableTrue(structure);
                                } else if (UiUtils.areEqual(key, SemanticsActionKeys.REQUEST_FOCUS)) {
                                    StructureFlags.setFocusableTrue(structure);
                                } else if (UiUtils.areEqual(key, SemanticsActionKeys.SET_TEXT)) {
                                    // A set-text action marks the node as editable; the action's
                                    // value is not read.
                                    editable = 1;
                                }
                            }
                            // Shifting by 8 brings the next slot's control byte into the low byte.
                            slots >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                dataType = null;
                editable = 0;
                toggleState = null;
                contentType = null;
                selected = null;
                role = null;
                password = 0;
                maxLength = null;
                editableText = null;
            }
        } else {
            toggleState = null;
            role = null;
            editableText = null;
            dataType = null;
            editable = 0;
            contentType = null;
            selected = null;
            password = 0;
            maxLength = null;
        }
        // merged is the node's own table unless the node merges descendants and is not clearing;
        // then a copy absorbs descendants' tables. The walk uses an explicit stack, passes over
        // descendants without semantics or with their own mergeDescendants (their subtrees are
        // left out), and a clearing descendant adds its own table but not its children's.
        SemanticsConfig merged = node.semanticsConfig();
        if (merged != null && merged.mergeDescendants && !merged.clearingSemantics) {
            merged = merged.copy();
            NodeStack stack = new NodeStack(((NodeVector) ((NodeList) node.children()).vector).size);
            stack.addAll(node.children());
            while (stack.isNotEmpty()) {
                UiNode child = (UiNode) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.semanticsConfig();
                if (childConfig != null && !childConfig.mergeDescendants) {
                    merged.mergeChild(childConfig);
                    if (!childConfig.clearingSemantics) {
                        stack.addAll(child.children());
                    }
                }
            }
        }
        List texts;
        // Second scan over merged with the same group walk as above; DISABLED marks the structure
        // disabled and TEXT supplies the text list. Without a table or a group, texts stays null.
        scanText: {
            if (merged != null) {
                PropertyTable props = merged.props;
                Object[] keys = props.keys;
                Object[] values = props.values;
                long[] metadata = props.metadata;
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    texts = null;
                    while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    int index = (group << 3) + slot;
                                    Object keyObject = keys[index];
                                    Object value = values[index];
                                    SemanticsKey key = (SemanticsKey) keyObject;
                                    if (UiUtils.areEqual(key, SemanticsProps.DISABLED)) {
                                        StructureFlags.setDisabled(structure);
                                    } else if (UiUtils.areEqual(key, SemanticsProps.TEXT)) {
                                        texts = (List) value;
                                    }
                                }
                                slots >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                    break scanText;
                }
            }
            texts = null;
        }
        // The root node, found by having no parent, is given child id -1; every other node uses
        // its semantics id. Example: a root with semanticsId 0 still reports -1.
        Integer virtualId = node.semanticsId;
        if (node.parentNode() == null) {
            virtualId = null;
        }
        int childId;
        if (virtualId != null) {
            childId = virtualId;
        } else {
            childId = -1;
        }
        structure.setAutofillId(parentId, childId);
        StructureCompat.setIdentity(structure, childId, packageName);
        // Only nodes with a content data type or a set-text action keep type 1 (text); otherwise a
        // toggle state gives 2 (toggle) and anything else gets no autofill type.
        if (dataType == null && editable == 0) {
            if (toggleState != null) {
                autofillType = 2;
            } else {
                autofillType = null;
            }
        }
        if (autofillType != null) {
            structure.setAutofillType(autofillType.intValue());
        }
        // Hints come from the content type and are set only when it yields a non-null array.
        if (contentType != null) {
            String[] hints = CommonUtils.hintStrings(contentType);
            if (hints != null) {
                structure.setAutofillHints(hints);
            }
        }
        // The node is reported after id, type and hints are set; the remaining setters below run
        // on the same structure object afterwards.
        autofillReporter.sink.report(node.semanticsId, new AutofillNode(structure));
        if (selected != null) {
            structure.setSelected(selected);
        }
        // 4 is View.INVISIBLE; the structure is VISIBLE (0) unless the node's outer coordinator is
        // transparent.
        int invisible = 4;
        // A toggle state wins: checked exactly when it is ToggleState.On. Failing that, a selected
        // value makes the node checkable with that value, except for a role whose value is 4.
        if (toggleState != null) {
            StructureFlags.setCheckableTrue(structure);
            structure.setChecked(toggleState == ToggleState.On);
        } else if (selected != null && (role == null || role.value != 4)) {
            StructureFlags.setCheckableTrue(structure);
            structure.setChecked(selected);
        }
        // The first hint of the password content type is the marker looked up in this node's own
        // hints.
        String passwordHint = (String) ArrayUtils.first(CommonUtils.hintStrings(ContentTypes.PASSWORD));
        String[] hints;
        int passwordType;
        if (contentType != null && (hints = CommonUtils.hintStrings(contentType)) != null && ArrayUtils.indexOf(passwordHint, hints) >= 0) {
            passwordType = 1;
        } else {
            passwordType = 0;
        }
        int sensitive;
        // Sensitive when the PASSWORD property is present or the content type's hints include the
        // password hint; either alone suffices.
        if (password == 0 && passwordType == 0) {
            sensitive = 0;
        } else {
            sensitive = 1;
        }
        if (sensitive != 0) {
            StructureSecurity.markSensitive(structure);
        }
        structure.setVisibility(!((NodeCoordinator) node.nodeChain.outerCoordinator).isTransparent() ? 0 : invisible);
        // All text entries are joined through StringUtils.appendLine with a '\n' separator, and
        // the node is then described as a TextView.
        if (texts != null) {
            int size = texts.size();
            String text = "";
            for (int i = 0; i < size; i++) {
                AnnotatedText line = (AnnotatedText) texts.get(i);
                text = StringUtils.appendLine(new StringBuilder(text), line.text, '\n');
            }
            structure.setText(text);
            structure.setClassName("android.widget.TextView");
        }
        // A leaf node with a role may replace the class name with the one RoleNames gives for the
        // role value; an editable node below overrides both, so EditText takes precedence over
        // role and TextView names.
        if (((NodeList) node.children()).isEmpty() && role != null) {
            String className = RoleNames.classNameFor(role.value);
            if (className != null) {
                structure.setClassName(className);
            }
        }
        if (editable != 0) {
            structure.setClassName("android.widget.EditText");
            // ViewStructure.setMaxTextLength exists from API 28, hence the version check; a
            // missing maximum length sets nothing.
            if (Build.VERSION.SDK_INT >= 28 && maxLength != null) {
                structure.setMaxTextLength(maxLength.intValue());
            }
            if (editableText != null) {
                structure.setAutofillValue(AutofillValue.forText(editableText.text));
            }
            // Editable sensitive nodes are also given a password input type.
            if (sensitive != 0) {
                StructureSecurity.setPasswordInputType(structure);
            }
        }
    }

    /**
     * Removes key from the shared StateHolder.STATE snapshot, an immutable linked map whose
     * entries store previous and next keys, with left and right naming the ends of the chain. Each
     * pass reads the current snapshot, builds a new one and publishes it with compareAndSet, so
     * concurrent callers never lose each other's changes.
     */
    public static void removeEntry(PlatformTextHelper key) {
        MutableFlowState stateFlow;
        StateSnapshot oldState;
        StateSnapshot newState;
        // Retries until compareAndSet succeeds or the key is absent.
        do {
            stateFlow = StateHolder.STATE;
            oldState = (StateSnapshot) stateFlow.getValue();
            ImmutableLinkedMap linkedMap = oldState.map;
            LinkEntry entry = (LinkEntry) linkedMap.get(key);
            // An absent key produces the same snapshot, which ends the loop without any write.
            if (entry == null) {
                newState = oldState;
            } else {
                Object previousKey = entry.previous;
                Object nextKey = entry.next;
                HashTrieNode trieNode = linkedMap.root;
                // A null key hashes as 0. Removing the last trie entry leaves a null root, which
                // becomes ImmutableLinkedMap.EMPTY; otherwise the size drops by one.
                HashTrieNode remove = trieNode.remove(key != null ? key.hashCode() : 0, key, 0);
                if (trieNode != remove) {
                    if (remove == null) {
                        linkedMap = ImmutableLinkedMap.EMPTY;
                    } else {
                        linkedMap = new ImmutableLinkedMap(remove, linkedMap.size - 1);
                    }
                }
                LayoutConstants marker = LayoutConstants.END_MARKER;
                // END_MARKER stands for no neighbour. The neighbours are relinked around the
                // removed entry: previous now points forward to next, and next back to previous.
                if (previousKey != marker) {
                    Object obj = linkedMap.get(previousKey);
                    LinkEntry entry2 = (LinkEntry) obj;
                    linkedMap = linkedMap.put(previousKey, new LinkEntry(entry2.previous, nextKey));
                }
                if (nextKey != marker) {
                    Object obj2 = linkedMap.get(nextKey);
                    LinkEntry entry3 = (LinkEntry) obj2;
                    linkedMap = linkedMap.put(nextKey, new LinkEntry(previousKey, entry3.next));
                }
                // New ends: left moves to next only when the removed entry had no previous; right
                // stays unless the removed entry had no next, in which case it becomes the old
                // previous. Example: A, B, C removing A gives left B, right C; removing C gives
                // left A, right B; removing a sole entry gives END_MARKER at both ends.
                Object left = previousKey != marker ? oldState.left : nextKey;
                if (nextKey != marker) {
                    previousKey = oldState.right;
                }
                newState = new StateSnapshot(left, previousKey, linkedMap);
            }
        } while (oldState != newState && !stateFlow.compareAndSet(oldState, newState));
    }

    /**
     * Remembers one DragStateHolder per call site. A DragLambda built from start, end, holder and
     * dragState is registered with Effects.sideEffect, and a disposable effect keyed on the holder
     * gets a StateLambda linking it with selectionRangeHolder.
     */
    public static final DragStateHolder rememberDraggableState(SelectionRangeHolder selectionRangeHolder, float f, float f2, DragState dragState,
            UiComposer composer) {
        Float start = f;
        Float end = f2;
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ProtocolDefaults.DEFAULT;
        if (rememberedValue == empty) {
            // Made once; its constructor only ever sees the first start, end and dragState.
            rememberedValue = new DragStateHolder(selectionRangeHolder, start, end, dragState);
            composer.updateRememberedValue(rememberedValue);
        }
        DragStateHolder holder = (DragStateHolder) rememberedValue;
        boolean changed = composer.changedInstance(dragState);
        Object rememberedValue2 = composer.rememberedValue();
        // The DragLambda is rebuilt only when the dragState instance changes, then handed to
        // Effects.sideEffect on each composition.
        if (changed || rememberedValue2 == empty) {
            rememberedValue2 = new DragLambda(start, holder, end, dragState, (byte) 7);
            composer.updateRememberedValue(rememberedValue2);
        }
        Effects.sideEffect((Action0) rememberedValue2, composer);
        boolean changed2 = composer.changedInstance(selectionRangeHolder);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed2 || rememberedValue3 == empty) {
            // The StateLambda is rebuilt when selectionRangeHolder changes; the effect itself
            // stays keyed on the holder.
            rememberedValue3 = new StateLambda(selectionRangeHolder, holder, (byte) 12);
            composer.updateRememberedValue(rememberedValue3);
        }
        Effects.disposableEffect(holder, (CallbackConsumer) rememberedValue3, composer);
        return holder;
    }

    /**
     * Full-size box hosting AuthGate, with content as the gated block and a fallback built from
     * context and navController. The body has no skip check, so it runs on every recomposition of
     * this scope.
     */
    public static final void NavContent(AppNavController navController, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-916774680);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        FillElement fillElement = androidx.compose.foundation.layout.b.c;
        MeasureRule rule = BoxUi.boxMeasureRule(LayoutConstants.TOP_START, false);
        int hash = hashLong(composer.compoundKeyHash);
        LocalValues locals = composer.currentLocalMap();
        UiModifier materialized = ModifierUtils.materialize(composer, fillElement);
        NodeFactory factory = NodeSetters.CONSTRUCTOR;
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, rule);
        NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
        NodeSetter setHash = NodeSetters.SET_HASH;
        if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), hash)) {
            ComposeSupport.setCompoundHash(hash, composer, hash, setHash);
        }
        NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
        // 54 is 6 | 48, filling AuthGate's two block slots with the same bit pair.
        AuthGate(content, RuntimeUtils.rememberBlock(839827292, new NavContentLambda(context, navController, (byte) 8), composer), composer, 54);
        composer.endGroup(true);
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NavRestart(navController, content, changed, (byte) 0);
        }
    }

    /**
     * Keeps the anchor's selectable id but replaces its offset, taking the text direction at the
     * new offset from textLayout's layout result.
     */
    public static final RangeBounds anchorForOffset(RangeBounds anchor, SelectableInfo textLayout, int offset) {
        ResolvedDirection direction = textLayout.layoutResult.directionAt(offset);
        long selectableId = anchor.selectableId;
        return new RangeBounds(direction, offset, selectableId);
    }

    /**
     * Fires a ConnectionClosedFailure built from message with a null second argument, using source
     * 2 like the other disconnect helpers.
     */
    public static void closeWithMessage(HandlerContext context, String message) {
        fireDisconnectEvent(context, new ConnectionClosedFailure(message, null), 2);
    }

    /**
     * Orders two longs as unsigned numbers: adding Long.MIN_VALUE flips the sign bit, which turns
     * unsigned order into signed order. Example: first = -1 (all bits set) and second = 1 become
     * Long.MAX_VALUE and Long.MIN_VALUE + 1, so the result is 1, while a signed compare would give
     * -1.
     */
    public static int compareUnsigned(long first, long second) {
        long shiftedFirst = first + Long.MIN_VALUE;
        long shiftedSecond = second + Long.MIN_VALUE;
        if (shiftedFirst < shiftedSecond) {
            return -1;
        }
        if (shiftedFirst == shiftedSecond) {
            return 0;
        }
        return 1;
    }

    /**
     * Builds a disconnect message with reason, the failure's message as reason string and no user
     * properties, then fires it in a DisconnectFailure that also carries failure.
     */
    public static void disconnectWithError(HandlerContext context, DisconnectReason reason, ConnectionFailure failure) {
        UserPropertiesList properties = UserPropertiesList.EMPTY;
        // A null reason throws here with the label "Reason Code", before anything is built.
        CommonUtils.requireNonNull(reason, "Reason Code");
        String message = failure.getMessage();
        // A null message leaves the reason string out; otherwise it goes through
        // Utf8Text.ofChecked, labelled "Reason string".
        Utf8Text reasonString = message == null ? null : Utf8Text.ofChecked(message, "Reason string");
        DisconnectMessage disconnect = new DisconnectMessage(reason, -1L, null, reasonString, properties);
        fireDisconnectEvent(context, new DisconnectFailure(disconnect, failure), 2);
    }

    /**
     * Same as disconnectWithError, except that the reason string and the DisconnectFailure both
     * take message directly.
     */
    public static void disconnectWithReason(HandlerContext context, DisconnectReason reason, String message) {
        UserPropertiesList properties = UserPropertiesList.EMPTY;
        CommonUtils.requireNonNull(reason, "Reason Code");
        Utf8Text reasonString = message == null ? null : Utf8Text.ofChecked(message, "Reason string");
        DisconnectMessage disconnect = new DisconnectMessage(reason, -1L, null, reasonString, properties);
        fireDisconnectEvent(context, new DisconnectFailure(disconnect, message), 2);
    }

    /**
     * Wraps failure and source in a DisconnectEvent and fires it as a user event on the pipeline
     * behind context; the three disconnect helpers above all end here with source 2.
     */
    public static void fireDisconnectEvent(HandlerContext context, ConnectionFailure failure, int source) {
        DisconnectEvent event = new DisconnectEvent(failure, source);
        ((HandlerPipeline) ((BaseHandlerContext) context).pipeline()).fireUserEventTriggered(event);
    }

    /**
     * Turns an id into a resource name for messages. Android keeps the package id in the top byte,
     * so ids up to 0xFFFFFF carry none and are returned as digits, as are ids the resources do not
     * know. Example: 5 gives "5".
     */
    public static String resourceNameOrId(ResourceContextHolder holder, int id) {
        if (id <= 16777215) {
            return String.valueOf(id);
        }
        try {
            Context context = holder.context;
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /**
     * Reads the string for id from the resources of the Context provided to the composition.
     */
    public static final String readStringResource(int id, UiComposer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.a);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    public static final UiModifier withContextModifier(UiModifier modifier, Context context, boolean enabled) {
        return ModifierUtils.composed(modifier, new ContextModifierFactory(enabled, context, (byte) 0));
    }

    public static final UiModifier createLambdaModifier() {
        DefaultCallback callback = new DefaultCallback((byte) 15);
        ModifierLambda lambda = new ModifierLambda(callback, (byte) 1);
        return new LambdaModifierElement(lambda);
    }

    /**
     * Reports the cursor rectangle, in root coordinates, to the platform input service while the
     * field has focus.
     */
    public static void notifyFocusedRect(FieldValue value, TextDelegateData delegate, TextLayoutData layout, LayoutCoords coordinates,
            InputSession session, boolean hasFocus, OffsetMapper mapping) {
        if (hasFocus) {
            // The cursor is the larger end of the selection, mapped into the transformed text's
            // offsets.
            int offset = mapping.originalToTransformed(TextRanges.max(value.selection));
            FloatRect rect;
            // Offsets inside the text use their own cursor rect; an offset at the end uses the
            // previous character's; empty text gets a rect 1 wide whose height is the low 32 bits
            // of the default text size. Example: "abc" with the cursor at 3 measures offset 2.
            if (offset < layout.layoutInput.annotated.text.length()) {
                rect = layout.cursorRect(offset);
            } else if (offset != 0) {
                offset--;
                rect = layout.cursorRect(offset);
            } else {
                long defaultSize = TextSizing.defaultTextSize(delegate.style, delegate.density, delegate.fontResolver);
                PackedSize size = new PackedSize(defaultSize);
                rect = new FloatRect(0.0F, 0.0F, 1.0F, (int) (size.packed & 0xffffffffL));
            }
            float top = rect.top;
            float left = rect.left;
            // Only the top-left corner is mapped to root coordinates, packed as two float bit
            // patterns in one long; width and height carry over unchanged from the local rect.
            long rootPosition = coordinates.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float rootX = Float.intBitsToFloat((int) (rootPosition >> 32));
            float rootY = Float.intBitsToFloat((int) (rootPosition & 0xffffffffL));
            long topLeft = (long) Float.floatToRawIntBits(rootX) << 32 | Float.floatToRawIntBits(rootY) & 0xffffffffL;
            float rectWidth = rect.right - left;
            float rectHeight = rect.bottom - top;
            FloatRect rootRect = LayoutUi.rectOf(topLeft,
                    (long) Float.floatToRawIntBits(rectWidth) << 32 | Float.floatToRawIntBits(rectHeight) & 0xffffffffL);
            // Sent only while session is still the service's current session, so a replaced
            // session never reports.
            if (UiUtils.areEqual((InputSession) session.service.currentSession.get(), session)) {
                session.platformService.notifyFocusedRect(rootRect);
            }
        }
    }

    /**
     * Last stop for an error no consumer can take: null becomes a NullPointerException with an
     * explanatory message, errors of the listed kinds pass through unchanged, and any other error
     * is wrapped in UndeliverableError. The result is printed and handed to the current thread's
     * uncaught exception handler.
     */
    public static void deliverError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof ErrorNotImplementedException) && !(error instanceof BackpressureMissingException)
                && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException)
                && !(error instanceof IllegalArgumentException) && !(error instanceof MultipleErrorsException)) {
            error = new UndeliverableError("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                    + error, error);
        }
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        // getUncaughtExceptionHandler falls back to the thread's group when no handler is set, so
        // the running thread always has a handler to call.
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }

    public static final void putBoolean(JsonObjectBuilder builder, String key, Boolean value) {
        // put takes the converted value first and the key second.
        builder.put(JsonValues.ofBoolean(value), key);
    }

    public static final void putString(JsonObjectBuilder builder, String key, String value) {
        // Same as putBoolean for strings, converting through JsonValues.ofString.
        builder.put(JsonValues.ofString(value), key);
    }

    /**
     * Full-width icon button for one toolbar action, labelled by the string resource
     * ToolbarUi.labelResOf(action) and drawn with iconRes.
     */
    public static final void ToolbarActionButton(ToolbarAction action, boolean enabled, Action0 onClick, int iconRes, UiModifier modifier,
            UiComposer composer, int changed) {
        composer.startRestartGroup(-1646626608);
        // Slots: action 0 (from changed only), enabled 1, onClick 2, iconRes 3; 0x6000 fills the
        // modifier's slot 4 with a constant pair, so it is never compared.
        int dirty = changed | (composer.changedBoolean(enabled) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | (composer.changedInt(iconRes) ? 2048 : 1024) | 0x6000;
        UiModifier usedModifier;
        // 0x2493 checks bit 0 and one bit of slots 1 to 4; 9362 (0x2492) is the all-unchanged
        // pattern, with the modifier slot's bit already supplied by 0x6000.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String label = UiKit.stringResource(ToolbarUi.labelResOf(action), composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // dirty >> 6 & 0xe moves onClick's bits into the button's slot 0, dirty << 3 & 0x380
            // moves enabled's bits into its slot 2, and 0x30000000 fills one more slot; the icon
            // block captures iconRes and label.
            CommonUi.iconButton(onClick, androidx.compose.foundation.layout.b.e(root, 1.0F), enabled, null, null, null, null, null,
                    RuntimeUtils.rememberBlock(-1285132576, new ActionIcon(iconRes, label), composer), composer,
                    dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x380, 504);
            // After a run the restart block receives ModifierRoot.INSTANCE in place of modifier;
            // after a skip it gets the original.
            usedModifier = root;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TwoArgCallback(action, enabled, (kotlin.jvm.functions.Function0) onClick, iconRes,
                    (ComposeModifier) usedModifier, changed);
        }
    }

    /**
     * Flow row entry point: forwards to FlowRowContent with LayoutConstants.TOP alignment and
     * OverflowSpec.VISIBLE, passing the constant flags 14380470 instead of its own dirty bits.
     */
    public static final void FlowRowLayout(UiModifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, VerticalAlign alignment,
            int maxItems, int maxLines, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1303174015);
        // 0x30c00 fills alignment's slot 3 and maxLines' slot 5 with constant pairs, so neither is
        // compared.
        int dirty = changed | 0x30c00;
        VerticalAlign usedAlignment;
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            usedAlignment = LayoutConstants.TOP;
            FlowRowContent(modifier, horizontal, vertical, usedAlignment, maxItems, OverflowSpec.VISIBLE, content, composer, 14380470);
            // After a run the restart block receives TOP and Integer.MAX_VALUE; after a skip it
            // receives alignment and maxLines as given.
            maxLines = Integer.MAX_VALUE;
        } else {
            composer.skipToGroupEnd();
            usedAlignment = alignment;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlowRowRestart(modifier, horizontal, vertical, usedAlignment, maxItems, maxLines, content, changed);
        }
    }

    /**
     * Lays out content in a flow row measured by a FlowMeasureRule built from spacing, cross-axis
     * alignment, maxItems and a remembered OverflowState. Slots, three bits each from bit 1:
     * modifier 0, horizontal 1, vertical 2, alignment 3, maxItems 4, the Integer.MAX_VALUE
     * constant 5, overflow 6, content 7.
     */
    public static final void FlowRowContent(UiModifier modifier, HorizontalSpacing horizontal, VerticalSpacing vertical, VerticalAlign alignment,
            int maxItems, OverflowSpec overflow, ComposableBlock content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1956591841);
        int dirty;
        // Each slot is compared by the composer only when the caller left it at zero; non-zero
        // caller bits are taken as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(horizontal) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(vertical) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(maxItems) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInt(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(overflow) ? 1048576 : 524288;
        }
        int flags = (changed & 0xc00000) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        // 0x492493 checks bit 0 and one bit per slot; 4793490 (0x492492) means every slot is
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x492493) != 4793490)) {
            int overflowBits = flags & 0x380000;
            // 1048576 within bits 19–21 (0x380000) is overflow's changed value; a new
            // OverflowState is made then, or on first composition.
            int overflowChanged = overflowBits == 1048576 ? 1 : 0;
            Object stateValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            if (overflowChanged != 0 || stateValue == empty) {
                stateValue = new OverflowState();
                composer.updateRememberedValue(stateValue);
            }
            OverflowState overflowState = (OverflowState) stateValue;
            int shifted = flags >> 3;
            // Shifting by 3 lines each slot up with the mask of the slot before it. Per slot, the
            // composer is asked again only when the bits XORed with the constant pair exceed the
            // threshold, and bits equal to the changed value decide on their own; a new
            // OverflowState also counts. Example: horizontal reported changed gives (shifted & 6)
            // == 4, so the rule is rebuilt.
            boolean ruleChanged = ((shifted & 0xe ^ 6) > 4 && composer.changed(horizontal) || (shifted & 6) == 4)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer.changed(vertical) || (shifted & 0x30) == 32)
                    | ((shifted & 0x380 ^ 0x180) > 256 && composer.changed(alignment) || (shifted & 0x180) == 256)
                    | ((shifted & 0x1c00 ^ 0xc00) > 2048 && composer.changedInt(maxItems) || (shifted & 0xc00) == 2048)
                    | ((0xe000 & shifted ^ 0x6000) > 16384 && composer.changedInt(Integer.MAX_VALUE) || (shifted & 0x6000) == 16384)
                    | composer.changed(overflowState);
            Object ruleValue = composer.rememberedValue();
            if (ruleChanged || ruleValue == empty) {
                // Spacing values are read from the arrangements when the rule is built, so the
                // rule holds both the arrangement objects and their spacing.
                float horizontalSpacing = horizontal.spacing();
                CrossAxisAlign crossAxis = new CrossAxisAlign(alignment);
                float verticalSpacing = vertical.spacing();
                FlowMeasureRule flowRule = new FlowMeasureRule(horizontal, vertical, horizontalSpacing, crossAxis, verticalSpacing, maxItems,
                        overflowState);
                composer.updateRememberedValue(flowRule);
                ruleValue = flowRule;
            }
            FlowMeasureRule measureRule = (FlowMeasureRule) ruleValue;
            // The one-element content list is rebuilt when overflow, content (0x1c00000 equal to
            // 8388608) or slot 5 (0x70000 equal to 131072) is reported changed.
            int contentChanged = (overflowBits == 1048576 ? 1 : 0) | ((flags & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((flags & 0x70000) == 131072 ? 1 : 0);
            Object listValue = composer.rememberedValue();
            if (contentChanged != 0 || listValue == empty) {
                ArrayList list = new ArrayList<>();
                listValue = list;
                BlockWrapper wrapper = new BlockWrapper(content, (byte) 3);
                list.add(new ComposableBlock(-1192950673, wrapper, true));
                composer.updateRememberedValue(listValue);
            }
            List contents = (List) listValue;
            ListContentLambda listContent = new ListContentLambda(contents, (byte) 6);
            ComposableBlock block = new ComposableBlock(1271844412, listContent, true);
            boolean measureChanged = composer.changed(measureRule);
            Object adapterValue = composer.rememberedValue();
            // The adapter follows measureRule: a changed rule gives a new adapter, otherwise the
            // remembered one is kept.
            if (measureChanged || adapterValue == empty) {
                adapterValue = new MeasureRuleAdapter(measureRule);
                composer.updateRememberedValue(adapterValue);
            }
            MeasureRule rule = (MeasureRule) adapterValue;
            int hash = hashLong(composer.compoundKeyHash);
            LocalValues locals = composer.currentLocalMap();
            UiModifier materialized = ModifierUtils.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, rule);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), hash)) {
                ComposeSupport.setCompoundHash(hash, composer, hash, setHash);
            }
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The block built from contents is invoked inside the node, before endGroup would
            // close it.
            ContentInvoker.call(0, block, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FlowRowContentRestart(modifier, horizontal, vertical, alignment, maxItems, overflow, content, changed);
        }
    }

    /**
     * One settings row: a title, a marker text in the error color when modified is true, custom
     * valueContent for value, a trailing icon and a divider. Tapping runs onClick; a long press
     * runs a LongPressLambda capturing onReset, value, scope, title and the clipboard.
     */
    public static final void SettingRow(String title, String value, Action0 onClick, CallbackConsumer onReset, boolean modified,
            ComposableBlock valueContent, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(417589109);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of changed selects identity comparison with changedInstance instead of
            // changed for value.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of defaults means onReset was not supplied: its slot is filled with 0xc00 and null
        // is used as the reset action.
        int resetDefault = defaults & 8;
        if (resetDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onReset) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(modified) ? 16384 : 8192;
        }
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(valueContent) ? 131072 : 65536) : dirty;
        CallbackConsumer usedReset;
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            CallbackConsumer reset = resetDefault != 0 ? null : onReset;
            ClipboardAccess clipboard = (ClipboardAccess) composer.consume(LocalKeys.CLIPBOARD);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScopeRef scope = (CoroutineScopeRef) scopeValue;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.b.e(root, 1.0F);
            // The long-press action is rebuilt when onReset's slot reads changed (2048), when
            // value changed by the rule above, or when the scope, the title (slot value 4) or the
            // clipboard instance changes.
            boolean resetChanged = (flags & 0x1c00) == 2048 | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && composer.changedInstance(value))
                    | composer.changedInstance(scope);
            int titleFlags = flags & 0xe;
            boolean longClickChanged = resetChanged | titleFlags == 4 | composer.changedInstance(clipboard);
            Object longClickValue = composer.rememberedValue();
            if (!longClickChanged && longClickValue != empty) {
                usedReset = reset;
            } else {
                longClickValue = new LongPressLambda(usedReset = reset, value, scope, title, clipboard);
                composer.updateRememberedValue(longClickValue);
            }
            Action0 onLongClick = (Action0) longClickValue;
            // onClick's slot reading 256 (changed) rebuilds the ClickLambda; otherwise the
            // remembered one is kept.
            int clickChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new ClickLambda(onClick, (byte) 1);
                composer.updateRememberedValue(clickValue);
            }
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.g(fillWidth, onLongClick,
                    (Action0) clickValue), 2.0F, 8.0F, 2.0F, 0.0F, 8);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = LayoutConstants.START;
            // Four nested nodes follow: the outer column, a box given boxFill, a column given
            // textArea (0.9F) for the texts, and an inner title column. They are closed in reverse
            // order by the endGroup(true) calls further down.
            ColumnRule outerRule = ColumnUi.columnRule(top, start, composer, 0);
            int outerHash = hashLong(composer.compoundKeyHash);
            LocalValues outerLocals = composer.currentLocalMap();
            UiModifier outerModifier = ModifierUtils.materialize(composer, rowModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.SET_MEASURE_RULE;
            NodeUpdater.set(composer, setMeasureRule, outerRule);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, outerLocals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeSupport.setCompoundHash(outerHash, composer, outerHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, outerModifier);
            UiModifier boxFill = androidx.compose.foundation.layout.b.e(root, 1.0F);
            MeasureRule boxRule = BoxUi.boxMeasureRule(LayoutConstants.TOP_START, false);
            int boxHash = hashLong(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, boxFill);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasureRule, boxRule);
            NodeUpdater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeSupport.setCompoundHash(boxHash, composer, boxHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            UiModifier textArea = androidx.compose.foundation.layout.b.e(root, 0.9F);
            ColumnRule textRule = ColumnUi.columnRule(top, start, composer, 0);
            int textHash = hashLong(composer.compoundKeyHash);
            LocalValues textLocals = composer.currentLocalMap();
            UiModifier textModifier = ModifierUtils.materialize(composer, textArea);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasureRule, textRule);
            NodeUpdater.set(composer, setLocals, textLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), textHash)) {
                ComposeSupport.setCompoundHash(textHash, composer, textHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, textModifier);
            ColumnRule titleRule = ColumnUi.columnRule(top, start, composer, 0);
            int titleHash = hashLong(composer.compoundKeyHash);
            LocalValues titleLocals = composer.currentLocalMap();
            UiModifier titleModifier = ModifierUtils.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasureRule, titleRule);
            NodeUpdater.set(composer, setLocals, titleLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), titleHash)) {
                ComposeSupport.setCompoundHash(titleHash, composer, titleHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, titleModifier);
            LocalKey typeKey = TypeScales.LOCAL;
            TextUi.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).titleMedium,
                    composer, titleFlags, 0, 131070);
            // The marker is a 4.0F spacer and a titleSmall text in the palette's error color, each
            // branch in its own replace group so the two keep separate slots.
            if (modified) {
                composer.startReplaceGroup(1169525341);
                LayoutUi.spacer(composer, androidx.compose.foundation.layout.b.s(root, 4.0F));
                TextUi.text(UiKit.stringResource(2131624958, composer), null, ((ColorPalette) composer.consume(ColorSchemes.LOCAL)).error,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeKey)).titleSmall, composer, 0, 0,
                        131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1169871301);
                composer.endGroup(false);
            }
            // Closes the title column; the spacer and valueContent below are still inside the text
            // column.
            composer.endGroup(true);
            LayoutUi.spacer(composer, androidx.compose.foundation.layout.b.g(root, 2.0F));
            // valueContent's first slot gets value's bits (flags >> 3 & 0xe) and its second gets
            // valueContent's own bits moved down from slot 5 (flags >> 12 & 0x70).
            valueContent.invoke(value, composer, flags >> 3 & 0xe | flags >> 12 & 0x70);
            // Closes the text column; the icon below sits in the box at CENTER_END.
            composer.endGroup(true);
            PainterRef icon;
            // The painter resource depends on modified, and each branch opens its own replace
            // group.
            if (modified) {
                composer.startReplaceGroup(796467755);
                icon = ComposeBuilders.painter(2131230817, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(796574581);
                icon = ComposeBuilders.painter(2131230809, composer);
                composer.endGroup(false);
            }
            IconUi.icon(icon, UiKit.stringResource(2131624724, composer),
                    androidx.compose.foundation.layout.a.c(root, LayoutConstants.CENTER_END), 0L, composer, 0, 8);
            composer.endGroup(true);
            DividerUi.divider(androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), DividerSpec.THICKNESS,
                    ColorSchemes.colorFor(UiUtils.dividerColor, composer), composer, 6, 0);
            // Closes the outer column after the divider, which sits below the box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // After a skip the restart block keeps the given onReset; after a run it keeps the
            // resolved value, null when defaulted.
            usedReset = onReset;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingRowRestart(title, value, onClick, usedReset, modified, valueContent, changed, defaults);
        }
    }

    public static final boolean readToggle(MutableStateBox state) {
        // Same unboxing as readFlag; a null or non-Boolean value throws.
        return (Boolean) state.getValue();
    }

    /**
     * Loading view: a spinner, a 20.0F gap and message in bodyMedium with the onSurface color, in
     * a column centered horizontally inside a box aligned at TOP_CENTER whose modifier adds 16.0F,
     * 100.0F, 16.0F and 0.0F to the full-size element.
     */
    public static final void LoadingMessage(String message, UiComposer composer, int changed) {
        composer.startRestartGroup(-581828474);
        int dirty = changed | (composer.changed(message) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier padded = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.b.c, 16.0F, 100.0F, 16.0F, 0.0F, 8);
            MeasureRule boxRule = BoxUi.boxMeasureRule(LayoutConstants.TOP_CENTER, false);
            int boxHash = hashLong(composer.compoundKeyHash);
            LocalValues boxLocals = composer.currentLocalMap();
            UiModifier boxModifier = ModifierUtils.materialize(composer, padded);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.SET_MEASURE_RULE;
            NodeUpdater.set(composer, setMeasureRule, boxRule);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, boxLocals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeSupport.setCompoundHash(boxHash, composer, boxHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, boxModifier);
            HorizontalAlign centered = LayoutConstants.CENTER_HORIZONTALLY;
            ColumnRule columnRule = ColumnUi.columnRule(Arrangements.TOP, centered, composer, 48);
            int columnHash = hashLong(composer.compoundKeyHash);
            LocalValues columnLocals = composer.currentLocalMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = ModifierUtils.materialize(composer, root);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasureRule, columnRule);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSupport.setCompoundHash(columnHash, composer, columnHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, columnModifier);
            ProgressUi.spinner(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
            LayoutUi.spacer(composer, androidx.compose.foundation.layout.b.g(root, 20.0F));
            TextStyleSpec style = ((TypeScale) composer.consume(TypeScales.LOCAL)).bodyMedium;
            TextUi.text(message, null, ((ColorPalette) composer.consume(ColorSchemes.LOCAL)).onSurface, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, dirty & 0xe, 0, 131066);
            // The first endGroup closes the column and the second the box.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MessageRestart((byte) 4, changed, message);
        }
    }

    /**
     * Shows content, a loading message or fallback depending on the device-credential
     * authentication state and whether the gate reports itself available. It has no skip check, so
     * every recomposition of its scope rebuilds the branch.
     */
    public static final void AuthGate(ComposableBlock content, ComposableBlock fallback, UiComposer composer, int changed) {
        composer.startRestartGroup(1223708560);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        StateBox authState = ComposeHelpers.collect(DeviceCredentialGate.stateFlow, composer);
        NavHolder navHolder = (NavHolder) composer.consume(NavLocals.LOCAL);
        MutableFlowState entryFlow = navHolder.navState().currentEntryFlow;
        ReadOnlyFlow readOnlyEntry = new ReadOnlyFlow(entryFlow);
        StateBox entryState = ComposeHelpers.collectWithInitial(readOnlyEntry, readOnlyEntry.getValue(), composer, 0, 0);
        boolean available = DeviceCredentialGate.isAvailable();
        // The disposable effect is keyed on navHolder, and its StateLambda is rebuilt when context
        // or navHolder changes.
        boolean observerChanged = composer.changedInstance(context) | composer.changedInstance(navHolder);
        Object observerValue = composer.rememberedValue();
        EmptyMarker empty = ProtocolDefaults.DEFAULT;
        if (observerChanged || observerValue == empty) {
            observerValue = new StateLambda(navHolder, context, (byte) 25);
            composer.updateRememberedValue(observerValue);
        }
        Effects.disposableEffect(navHolder, (CallbackConsumer) observerValue, composer);
        // Effect keys: the nav holder, the current back-stack entry, the auth state and
        // availability; these go to Effects.launchedEffectKeys with the AuthEffect.
        Object[] keys = {navHolder, (NavEntry) entryState.getValue(), (AuthState) authState.getValue(), available};
        boolean effectChanged = composer.changedInstance(navHolder) | composer.changedInstance(context);
        Object effectValue = composer.rememberedValue();
        if (effectChanged || effectValue == empty) {
            effectValue = new AuthEffect(navHolder, context, null, (byte) 10);
            composer.updateRememberedValue(effectValue);
        }
        Effects.launchedEffectKeys(keys, (Callback2) effectValue, composer);
        AuthState value = (AuthState) authState.getValue();
        // Idle and in-progress states both show the loading message; succeeded and bypassed show
        // content when available and the same loading message otherwise; any other state calls
        // fallback.
        if (!(value instanceof AuthIdle) && !(value instanceof AuthInProgress)) {
            if (!(value instanceof AuthSucceeded) && !(value instanceof AuthBypassed)) {
                composer.startReplaceGroup(-836999282);
                // fallback receives the current state itself, with flags 48.
                fallback.invoke((AuthState) authState.getValue(), composer, 48);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-177424320);
                if (available) {
                    composer.startReplaceGroup(-177395583);
                    content.invoke(composer, 6);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-177338140);
                    LoadingMessage(UiKit.stringResource(2131625102, composer), composer, 0);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
        } else {
            composer.startReplaceGroup(-177678830);
            LoadingMessage(UiKit.stringResource(2131625102, composer), composer, 0);
            composer.endGroup(false);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PairLambda((byte) 21, changed, content, fallback);
        }
    }

    /**
     * Settings home: a column padded for the system bars holding the top bar, a notice banner, a
     * scrolling list of sections and the bottom bar. The list uses LayoutWeightElement(1.0F,
     * true), so it fills the height left between the bars and scrolls within it.
     */
    public static final void SettingsHomeScreen(AppNavController navController, UiComposer composer, int changed) {
        composer.startRestartGroup(-176065790);
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            FillElement fillMax = androidx.compose.foundation.layout.b.c;
            UiModifier screenModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.a.m(
                    InsetsModifiers.windowInsetsPadding(fillMax, InsetsAccess.current(composer).systemBars), 0.0F, 4.0F, 0.0F, 0.0F, 13),
                    16.0F, 0.0F, 2);
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = LayoutConstants.START;
            ColumnRule screenRule = ColumnUi.columnRule(top, start, composer, 0);
            int screenHash = hashLong(composer.compoundKeyHash);
            LocalValues screenLocals = composer.currentLocalMap();
            UiModifier screenMaterialized = ModifierUtils.materialize(composer, screenModifier);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasureRule = NodeSetters.SET_MEASURE_RULE;
            NodeUpdater.set(composer, setMeasureRule, screenRule);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, screenLocals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), screenHash)) {
                ComposeSupport.setCompoundHash(screenHash, composer, screenHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, screenMaterialized);
            String title = UiKit.stringResource(2131624557, composer);
            // navController's change bits go to both topBar and bottomBar as their first slot.
            int navFlags = dirty & 0xe;
            StateUtils.topBar(navController, title, false, null, null, null, composer, navFlags, 60);
            ComposeHelpers.noticeBanner(null, composer, 0);
            UiModifier listModifier = TextSettings.verticalScroll(new LayoutWeightElement(1.0F, true), TextSettings.rememberScroll(composer));
            ColumnRule listRule = ColumnUi.columnRule(top, start, composer, 0);
            int listHash = hashLong(composer.compoundKeyHash);
            LocalValues listLocals = composer.currentLocalMap();
            UiModifier listMaterialized = ModifierUtils.materialize(composer, listModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasureRule, listRule);
            NodeUpdater.set(composer, setLocals, listLocals);
            if (composer.inserting || !UiUtils.areEqual(composer.rememberedValue(), listHash)) {
                ComposeSupport.setCompoundHash(listHash, composer, listHash, setHash);
            }
            NodeUpdater.set(composer, setModifier, listMaterialized);
            ComposeHelpers.headerSection(0, composer);
            ModifierRoot root = ModifierRoot.INSTANCE;
            DividerUi.divider(androidx.compose.foundation.layout.a.m(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0.0F, 0L, composer, 6, 6);
            StateUtils.mainSection(0, composer);
            UiKit.extraSection(0, composer);
            ComposeHelpers.footerSection(0, composer);
            LayoutUi.spacer(composer, androidx.compose.foundation.layout.b.g(root, 8.0F));
            // Closes the scrolling list; the bottom bar then follows it in the outer column.
            composer.endGroup(true);
            StateUtils.bottomBar(navController, composer, navFlags);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRestart(navController, changed, (byte) 16);
        }
    }

    /**
     * Nav host for the app: a root graph with the web view and the restrictions-changed screen,
     * plus a nested settings graph holding 28 routes. A graph already present in the nav state is
     * reused; a new one is built only when reading it throws.
     */
    public static final void SettingsNavHost(AppNavController navController, ComposableBlock webContent, UiComposer composer, int changed) {
        // navState is read before the restart group opens, on every call including skipped ones.
        AppNavState navState = navController.state;
        composer.startRestartGroup(-1370865335);
        int dirty = changed | (composer.changedInstance(navController) ? 4 : 2);
        // Only navController's slot is compared here; webContent's slot (bits 4–5) comes from
        // changed alone.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // EdgeToEdgeEffect is composed first, with changed 0.
            EdgeToEdgeEffect(0, composer);
            boolean navChanged = composer.changed(navController);
            Object routesValue = composer.rememberedValue();
            EmptyMarker empty = ProtocolDefaults.DEFAULT;
            // The route list is rebuilt whenever navController changes; each entry pairs a path
            // with a RouteContent block told apart by its byte, except the connection route, which
            // uses ConnectionRouteContent.
            if (navChanged || routesValue == empty) {
                NamedPair settingsRoute = new NamedPair("settings", new ComposableBlock(-1169701195, new RouteContent(navController, (byte) 24), true));
                NamedPair moreActionsRoute = new NamedPair("settings/more-actions", new ComposableBlock(-1530160906, new RouteContent(navController, (byte) 5), true));
                NamedPair webContentRoute = new NamedPair("settings/web-content", new ComposableBlock(-1890620617, new RouteContent(navController, (byte) 15), true));
                NamedPair filesRoute = new NamedPair("settings/web-content/files", new ComposableBlock(2043886968, new RouteContent(navController, (byte) 16), true));
                NamedPair webBrowsingRoute = new NamedPair("settings/web-browsing", new ComposableBlock(1683427257, new RouteContent(navController, (byte) 17), true));
                NamedPair sitePermissionsRoute = new NamedPair("settings/web-browsing/site-permissions", new ComposableBlock(1322967546, new RouteContent(navController, (byte) 18), true));
                NamedPair webEngineRoute = new NamedPair("settings/web-engine", new ComposableBlock(962507835, new RouteContent(navController, (byte) 20), true));
                NamedPair contentBlockingRoute = new NamedPair("settings/web-content/content-blocking", new ComposableBlock(602048124, new RouteContent(navController, (byte) 21), true));
                NamedPair webLifecycleRoute = new NamedPair("settings/web-lifecycle", new ComposableBlock(241588413, new RouteContent(navController, (byte) 22), true));
                NamedPair appearanceRoute = new NamedPair("settings/appearance", new ComposableBlock(-118871298, new RouteContent(navController, (byte) 23), true));
                NamedPair deviceRoute = new NamedPair("settings/device", new ComposableBlock(688582036, new RouteContent(navController, (byte) 25), true));
                NamedPair deviceOwnerRoute = new NamedPair("settings/device/owner", new ComposableBlock(328122325, new RouteContent(navController, (byte) 26), true));
                NamedPair jsScriptRoute = new NamedPair("settings/js-script", new ComposableBlock(-32337386, new RouteContent(navController, (byte) 27), true));
                NamedPair mqttRoute = new NamedPair("settings/mqtt", new ComposableBlock(-392797097, new RouteContent(navController, (byte) 28), true));
                NamedPair homeAssistantRoute = new NamedPair("settings/mqtt/home-assistant", new ComposableBlock(-753256808, new RouteContent(navController, (byte) 29), true));
                NamedPair connectionRoute = new NamedPair("settings/mqtt/connection", new ComposableBlock(-1113716519, new ConnectionRouteContent(navController), true));
                NamedPair willRoute = new NamedPair("settings/mqtt/will", new ComposableBlock(-1474176230, new RouteContent(navController, (byte) 1), true));
                NamedPair restrictionsRoute = new NamedPair("settings/mqtt/restrictions", new ComposableBlock(-1834635941, new RouteContent(navController, (byte) 2), true));
                NamedPair mqttDebugRoute = new NamedPair("settings/mqtt/debug", new ComposableBlock(2099871644, new RouteContent(navController, (byte) 3), true));
                NamedPair topicsRoute = new NamedPair("settings/mqtt/topics", new ComposableBlock(1739411933, new RouteContent(navController, (byte) 4), true));
                NamedPair eventRoute = new NamedPair("settings/mqtt/topics/subscribe/event", new ComposableBlock(-1895734413, new RouteContent(navController, (byte) 6), true));
                NamedPair responseRoute = new NamedPair("settings/mqtt/topics/subscribe/response", new ComposableBlock(2038773172, new RouteContent(navController, (byte) 7), true));
                NamedPair commandRoute = new NamedPair("settings/mqtt/topics/subscribe/command", new ComposableBlock(1678313461, new RouteContent(navController, (byte) 8), true));
                NamedPair settingsTopicRoute = new NamedPair("settings/mqtt/topics/subscribe/settings", new ComposableBlock(1317853750, new RouteContent(navController, (byte) 9), true));
                NamedPair requestRoute = new NamedPair("settings/mqtt/topics/subscribe/request", new ComposableBlock(957394039, new RouteContent(navController, (byte) 10), true));
                NamedPair unifiedPushRoute = new NamedPair("settings/unifiedpush", new ComposableBlock(596934328, new RouteContent(navController, (byte) 12), true));
                NamedPair unifiedPushDebugRoute = new NamedPair("settings/unifiedpush/debug", new ComposableBlock(236474617, new RouteContent(navController, (byte) 13), true));
                ComposableBlock aboutBlock = new ComposableBlock(-123985094, new RouteContent(navController, (byte) 14), true);
                routesValue = CommonUi.listOf(new NamedPair[]{settingsRoute, moreActionsRoute, webContentRoute, filesRoute, webBrowsingRoute,
                        sitePermissionsRoute, webEngineRoute, contentBlockingRoute, webLifecycleRoute, appearanceRoute, deviceRoute,
                        deviceOwnerRoute, jsScriptRoute, mqttRoute, homeAssistantRoute, connectionRoute, willRoute, restrictionsRoute,
                        mqttDebugRoute, topicsRoute, eventRoute, responseRoute, commandRoute, settingsTopicRoute, requestRoute,
                        unifiedPushRoute, unifiedPushDebugRoute, new NamedPair("settings/about", aboutBlock)});
                composer.updateRememberedValue(routesValue);
            }
            List routes = (List) routesValue;
            boolean graphChanged = composer.changed(navController);
            Object graphValue = composer.rememberedValue();
            if (graphChanged || graphValue == empty) {
                Object current;
                // A failing currentGraph is caught and turned into a FailureResult, which then
                // counts as no graph and leads to building one.
                try {
                    current = navState.currentGraph();
                } catch (Throwable e) {
                    current = new FailureResult(e);
                }
                RouteGraph graph = (RouteGraph) (current instanceof FailureResult ? null : current);
                if (graph == null) {
                    NavigatorSet navigators = navState.navigators;
                    RouteGraphBuilder rootBuilder = new RouteGraphBuilder(navigators, "webview", null);
                    WebRouteLambda webRoute = new WebRouteLambda(webContent, (byte) 2);
                    ComposeBuilders.addDestination(rootBuilder, "webview", new ComposableBlock(-133962095, webRoute, true));
                    WebRouteLambda restrictionsChangedRoute = new WebRouteLambda(navController, (byte) 3);
                    ComposeBuilders.addDestination(rootBuilder, "admin/restrictions_changed", new ComposableBlock(932048648, restrictionsChangedRoute, true));
                    // The nested settings graph is created with the names "settings" and
                    // "settings_list"; each route's content is wrapped in a SettingsRouteEntry
                    // with navController.
                    RouteGraphBuilder settingsBuilder = new RouteGraphBuilder(rootBuilder.provider, "settings", "settings_list");
                    for (NamedPair route : (List<NamedPair>) routes) {
                        String path = (String) route.first;
                        Callback2 routeContent = (Callback2) route.second;
                        SettingsRouteEntry entry = new SettingsRouteEntry(navController, routeContent);
                        ComposeBuilders.addDestination(settingsBuilder, path, new ComposableBlock(-1343176680, entry, true));
                    }
                    RouteGraph settingsGraph = settingsBuilder.build();
                    // The settings graph is added as a child of the root before the root is built.
                    rootBuilder.children.add(settingsGraph);
                    graph = rootBuilder.build();
                }
                graphValue = graph;
                composer.updateRememberedValue(graphValue);
            }
            // navController's bits from slot 0 go to navHost's first slot.
            LayoutUi.navHost(navController, (RouteGraph) graphValue, null, null, null, null, null, null, composer, dirty & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NavRestart(navController, webContent, changed, (byte) 1);
        }
    }

    /**
     * Settings entry point: makes AppInfo from the current Context, rebuilt when the Context
     * changes, and shows SettingsNavHost with a web content block built from that AppInfo and
     * navController.
     */
    public static final void SettingsRoot(AppNavController navController, UiComposer composer, int changed) {
        composer.startRestartGroup(143939530);
        int dirty = (composer.changedInstance(navController) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composer.changed(context);
            Object infoValue = composer.rememberedValue();
            if (contextChanged || infoValue == ProtocolDefaults.DEFAULT) {
                infoValue = AppInfo.FACTORY.create(context);
                composer.updateRememberedValue(infoValue);
            }
            AppInfo info = (AppInfo) infoValue;
            // dirty & 0xe | 0x30 passes navController's bits and fills the webContent slot with a
            // constant pair, so SettingsNavHost never compares the block.
            SettingsNavHost(navController, RuntimeUtils.rememberBlock(-1315035442, new PairLambda(info, navController, (byte) 23), composer),
                    composer, dirty & 0xe | 0x30);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RouteContent(navController, changed, (byte) 11);
        }
    }

    /**
     * Calls callable and returns its result as a TaskScheduler. A null result throws
     * NullPointerException inside the try, so it, like any other throwable from call, goes to
     * ErrorWrapping.wrapOrThrow and whatever that returns is thrown.
     */
    public static TaskScheduler callScheduler(Callable callable) {
        try {
            Object result = callable.call();
            checkNotNull(result, "Scheduler Callable result can't be null");
            return (TaskScheduler) result;
        } catch (Throwable e) {
            throw ErrorWrapping.wrapOrThrow(e);
        }
    }

    /** The settings home screen under the name OpcodeBiFunction's screen table calls. */
    public static final void SettingsHome(NavController navController, Composer composer, int changed) {
        SettingsHomeScreen(navController, composer, changed);
    }

    /** A kiosk menu item's button under the name the lock items use (see ToolbarActionButton). */
    public static final void ListItemWithIcon(ListItemData action, boolean enabled, kotlin.jvm.functions.Function0 onClick, int iconRes,
            UiModifier modifier, UiComposer composer, int changed) {
        // The casts throw ClassCastException when action is not a ToolbarAction or onClick is not
        // an Action0.
        ToolbarActionButton((ToolbarAction) action, enabled, (Action0) onClick, iconRes, modifier, composer, changed);
    }

    /** readFlag for a state seen only as readable (the menu items' visibility state). */
    public static final boolean readFlag(ReadableState state) {
        return (Boolean) state.getValue();
    }

    // The same helpers under the names other files call them by.

    public static int hashKey(long j) {
        // Same fold as hashLong.
        return hashLong(j);
    }

    /** Unsigned comparison of two longs (Uuid orders by its unsigned halves). */
    public static int compareLongs(long first, long second) {
        return compareUnsigned(first, second);
    }

    public static boolean booleanOf(MutableValue state) {
        // Same unboxing as readFlag.
        return (Boolean) state.getValue();
    }

    public static void onUndeliverable(Throwable error) {
        // Forwards unchanged to deliverError.
        deliverError(error);
    }

    public static final void textRow(String title, String summary, Action0 onClick, UiComposer composer, int changed) {
        SettingItem(title, summary, onClick, composer, changed);
    }

    public static final void putStringProperty(JsonObjectBuilder builder, String key, String value) {
        putString(builder, key, value);
    }

    public static final void putBooleanProperty(JsonObjectBuilder builder, String key, Boolean value) {
        putBoolean(builder, key, value);
    }

    public static final void putBooleanProperty(JsonObjectBuilder builder, String key, boolean value) {
        // value is boxed before the call, so putBoolean's Boolean parameter receives it.
        putBoolean(builder, key, value);
    }

    /**
     * A kiosk menu item: a clickable node with the item's icon, marked selected or not; clicking
     * runs onClick.
     */
    public static void navigationItem(Screen item, boolean selected, Action onClick, int icon, ModifierBase modifier,
            UiComposer c, int changed) {
        Composer composer = (Composer) c;
        // A null modifier is replaced by ModifierRoot.INSTANCE before onClick is attached.
        ModifierBase clickable = androidx.compose.foundation.a.e(modifier == null ? ModifierRoot.INSTANCE : modifier, true, null,
                onClick, 0);
        // The container is keyed by item.hashCode(); the icon's content description is
        // String.valueOf(item).
        SettingRowLayout.container(composer, item.hashCode(), clickable, () ->
                IconUi.icon(ComposeBuilders.painter(icon, composer), String.valueOf(item), null, 0L, composer, 0, 12));
    }

    /** WebViewRecreationGuard as its restart block calls it (the entry is a back-stack entry). */
    public static final void WebViewRecreationGuard(ComponentScope entry, ComposableLambda content, UiComposer composer, int changed) {
        // Both casts throw ClassCastException for other types.
        WebViewRecreationGuard((BackStackEntryRef) entry, (ComposableBlock) content, composer, changed);
    }

    /**
     * The container ToolbarRenderAction restarts: a layout node with modifier and measure policy whose
     * children are content, run in scope (a row's scope). Nothing in the tree calls it; layout (sizes
     * and paddings), flags and renderer are the renderer's part and are not read here.
     */
    public static final void StatusContainer(ComposeModifier modifier, LayoutScope scope, LayoutSpec layout,
            MeasurePolicy measurePolicy, int flags, ItemRenderer renderer, ComposableLambda content, Composer composer, int changed) {
        // composer is replaced by what startRestartGroup returns, and that object is used for the
        // rest of the body.
        composer = composer.startRestartGroup(-1310221487);
        if (composer.shouldExecute(changed & 1, true)) {
            ComposeModifier materialized = ModifierUtils.materialize(composer, modifier == null ? ModifierRoot.INSTANCE : modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeSetters.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // This node sets measure policy, modifier and locals, in that order, and sets no
            // compound hash.
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_RULE, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, composer.currentLocals());
            // content runs inside the node with scope and flags 0, before endGroup closes the
            // node.
            content.invoke(scope, composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ToolbarRenderAction(modifier, scope, layout, measurePolicy, flags, renderer, content, changed);
        }
    }
}
