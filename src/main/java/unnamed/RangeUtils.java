/*
 * Groups static helpers: forwarders to RangeUtilsKt, TextFieldBridge and ComposeUtils2, string
 * lookups through the composition's Resources, small range and coercion utilities, and
 * continuation interception. It also holds a row measurement that sizes fixed children first and
 * then splits the leftover space among weighted ones. Most methods only forward their arguments,
 * so their rules are those of the callee.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collections;
import java.util.Set;

/**
 * The small helpers Java and Kotlin callers use as RangeUtils.x. RangeUtils.kt (facade RangeUtilsKt)
 * has the same functions for the Kotlin files that call them bare; these stand on their own so
 * their callers do not wait on that whole file.
 */
public final class RangeUtils {
    private RangeUtils() {
    }

    /** RangeUtils.kt's TextFieldLayout, as its restart lambda (ContentLambda7) calls it. */
    public static void TextFieldLayout(Function2 textField, ComposableLambda placeholder, ComposableLambda label,
            ComposableLambda leadingIcon, ComposableLambda trailingIcon, ComposableLambda prefix, ComposableLambda suffix,
            boolean singleLine, AttachedAlignment labelPosition, ContentAlignment labelProgress, CallbackConsumer onLabelMeasured,
            ComposableLambda container, ComposableLambda supporting, ContentModifiers paddingValues, Composer composer, int changed,
            int changed1) {
        // Passes every argument through in the same order, including both changed-flag words.
        RangeUtilsKt.TextFieldLayout(textField, placeholder, label, leadingIcon, trailingIcon, prefix, suffix, singleLine, labelPosition,
                labelProgress, onLabelMeasured, container, supporting, paddingValues, composer, changed, changed1);
    }

    public static String stringResource(int id, Composer composer) {
        // Reads the Resources provided through LocalResources in the current composition, so it
        // must be called while composing; an unknown id throws Resources.NotFoundException.
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(id);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        // args fill the string's format placeholders through Resources.getString(id, args).
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(id, args);
    }

    public static String formatString(int id, Object[] args, Composer composer) {
        return formattedStringResource(id, args, composer);
    }

    /** The same, for callers holding the composer as UiComposer. */
    public static String stringResource(int id, UiComposer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(id);
    }

    public static String stringResource(int id, Object[] args, UiComposer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals_androidKt.LocalResources)).getString(id, args);
    }

    /** The same, for callers holding the composer by its short name be. */
    public static String getString(int id, be composer) {
        // be is cast to Composer, so the object passed must also be a Composer.
        return stringResource(id, (Composer) composer);
    }

    public static String formatString(int id, Object[] args, be composer) {
        return formattedStringResource(id, args, (Composer) composer);
    }

    /** from until to: the ints from from to to - 1, empty when to <= from. */
    public static IndexRange until(int from, int to) {
        // Only to equal to Integer.MIN_VALUE is caught here, where to - 1 would wrap to MAX_VALUE.
        // until(0, 3) gives first 0, last 2, step 1, and other cases such as until(5, 2) are
        // passed to IndexRange as first 5, last 1.
        if (to <= Integer.MIN_VALUE) {
            return IndexRange.EMPTY;
        }
        return new IndexRange(from, to - 1, 1);
    }

    /** A key code packed as a key (the code in the high 32 bits). */
    public static long packIntToLong(int code) {
        // The cast to long comes before the shift, so the code lands in bits 32 to 63 and the low
        // half is 0; code 1 gives 4294967296.
        return (long) code << 32;
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    /** The one-element set of element (the callers pass it where a set of ids is expected). */
    public static Set singletonList(Object element) {
        // Like singletonSet, returns an immutable one-element set, so adding to it throws
        // UnsupportedOperationException.
        return Collections.singleton(element);
    }

    public static double coerceInDouble(double value, double minimumValue, double maximumValue) {
        // An inverted range throws before any clamping; value 7 in 0..5 gives 5 and -1 gives 0,
        // while a NaN value comes back as NaN.
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : Math.min(value, maximumValue);
    }

    public static int coerceInInt(int value, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximumValue
                    + " is less than minimum " + minimumValue + ".");
        }
        return value < minimumValue ? minimumValue : Math.min(value, maximumValue);
    }

    /**
     * Same as coerceInInt, including the exception for an inverted range.
     */
    public static int coerceIn(int value, int minimumValue, int maximumValue) {
        return coerceInInt(value, minimumValue, maximumValue);
    }

    /** The continuation wrapped by its context's dispatcher (kotlin.coroutines' intercepted()). */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<?> continuation) {
        // A ContinuationBase intercepts itself; any other continuation goes through Kotlin's
        // intrinsic intercepted, which needs the unchecked cast.
        if (continuation instanceof ContinuationBase base) {
            return base.intercepted();
        }
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }

    /**
     * Measures the children between startIndex and endIndex of a row (RangeUtils.kt's
     * measureFlexRow): fixed children first, then weighted children share what is left, then the
     * policy arranges and places them. The int arguments are the main-axis minimum, cross-axis
     * minimum, main-axis maximum, cross-axis maximum and the gap in px.
     */
    public static MeasureResult measureFlexRow(RowColumnPolicy measurePolicy, int mainAxisMin, int crossAxisMin,
            int mainAxisMax, int crossAxisMax, int spacing, ItemSource scope, java.util.List measurables,
            LayoutResult[] placeables, int startIndex, int endIndex, int[] crossAxisOffsets, int currentLineIndex) {
        // Kept as a long so that multiplying by the weighted count below cannot overflow an int.
        long largeSpacing = spacing;
        int count = endIndex - startIndex;
        // Indexed from startIndex, so slot 0 belongs to child startIndex.
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightedCount = 0;
        int fixedSpace = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0f;
        for (int i = startIndex; i < endIndex; i++) {
            IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) measurables.get(i);
            float weight = RowColumnSupport.weight(RowColumnSupport.parentData(measurable));
            // Weighted children are only counted on this pass; they are measured after the fixed
            // ones, from the space that is left.
            if (weight > 0.0f) {
                totalWeight += weight;
                weightedCount++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                LayoutResult placeable = placeables[i];
                // A placeable filled in by an earlier pass is reused instead of being measured
                // again.
                if (placeable == null) {
                    // An unbounded row stays unbounded; otherwise the child may use at most the
                    // space still free, floored at 0.
                    int max = mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(remaining, 0);
                    placeable = measurable.measure(measurePolicy.constraints(0, max, crossAxisMax, false));
                }
                int mainAxisSize = measurePolicy.mainAxisSize(placeable);
                mainAxisSizes[i - startIndex] = mainAxisSize;
                // The gap after a fixed child counts only as far as space remains after it.
                lastSpacing = Math.min(spacing, Math.max(remaining - mainAxisSize, 0));
                // With a maximum of 100, nothing used yet, a child 90 wide and spacing 16, the gap
                // counts as 10 and fixedSpace becomes 100.
                fixedSpace += mainAxisSize + lastSpacing;
                crossAxisSpace = Math.max(crossAxisSpace, measurePolicy.crossAxisSize(placeable));
                placeables[i] = placeable;
            }
        }
        int weightedSpace;
        if (weightedCount == 0) {
            // No gap after the last fixed child.
            fixedSpace -= lastSpacing;
            weightedSpace = 0;
        } else {
            // Counts only the gaps between weighted children, because the gaps next to fixed
            // children are already in fixedSpace.
            long totalLargeSpacing = (weightedCount - 1) * largeSpacing;
            // An unbounded row shares out its minimum instead of its maximum, and the space to
            // share never goes below 0.
            long remaining = Math.max((mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace
                    - totalLargeSpacing, 0L);
            float weightUnitSpace = remaining / totalWeight;
            for (int i = startIndex; i < endIndex; i++) {
                // Subtracts every child's rounded share, with fixed children adding 0, which
                // leaves only the rounding error, possibly negative. With 100 to share among three
                // weights of 1, each share rounds to 33 and 1 is left.
                remaining -= Math.round(RowColumnSupport.weight(RowColumnSupport.parentData(
                        (IntrinsicMeasureScope) measurables.get(i))) * weightUnitSpace);
            }
            int weightedChildrenSize = 0;
            for (int i = startIndex; i < endIndex; i++) {
                // Fixed children were placed in the first pass, so only weighted ones are measured
                // here.
                if (placeables[i] != null) {
                    continue;
                }
                IntrinsicMeasureScope measurable = (IntrinsicMeasureScope) measurables.get(i);
                androidx.compose.foundation.layout.LayoutWeightElement data = RowColumnSupport.parentData(measurable);
                float weight = RowColumnSupport.weight(data);
                if (!(weight > 0.0f)) {
                    throw new IllegalStateException("All weights <= 0 should have placeables");
                }
                // The rounding remainder is spread one pixel at a time.
                int remainder = Long.signum(remaining);
                remaining -= remainder;
                // In the 100-among-three example, the first weighted child gets 34 and the next
                // two get 33, since remaining falls to 0 after one step; a negative remainder
                // takes a pixel away instead.
                int childMainAxisSize = Math.max(0, Math.round(weight * weightUnitSpace) + remainder);
                // A child marked fill must take exactly its share; any other child may take from 0
                // up to its share.
                int min = RowColumnSupport.fill(data) && childMainAxisSize != Integer.MAX_VALUE ? childMainAxisSize : 0;
                LayoutResult placeable = measurable.measure(measurePolicy.constraints(min, childMainAxisSize, crossAxisMax, true));
                int mainAxisSize = measurePolicy.mainAxisSize(placeable);
                mainAxisSizes[i - startIndex] = mainAxisSize;
                weightedChildrenSize += mainAxisSize;
                crossAxisSpace = Math.max(crossAxisSpace, measurePolicy.crossAxisSize(placeable));
                placeables[i] = placeable;
            }
            // Clamped to what the fixed children leave, so the row never exceeds its maximum.
            weightedSpace = (int) Math.min(Math.max(weightedChildrenSize + totalLargeSpacing, 0L),
                    (long) mainAxisMax - fixedSpace);
        }
        int totalSpace = weightedSpace + fixedSpace;
        // The row is at least its minimum along the main axis, and at least the cross-axis minimum
        // (floored at 0) across it, even when the children need less.
        int mainAxisLayoutSize = Math.max(Math.max(totalSpace, 0), mainAxisMin);
        int crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] mainAxisPositions = new int[count];
        // arrange writes each child's main-axis position into mainAxisPositions from the sizes and
        // the layout size, and placeHelper then builds the result from those positions.
        measurePolicy.arrange(mainAxisLayoutSize, mainAxisSizes, mainAxisPositions, scope);
        return measurePolicy.placeHelper(placeables, scope, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize,
                crossAxisOffsets, currentLineIndex, startIndex, endIndex);
    }

    /** One choice of the theme list: its label, shown as selected or not; a click selects it. */
    public static void ThemeOption(ThemeOptionState option, ComponentScope scope, Composer composer, int changed) {
        // Keying the group by the label's hash gives an option whose label changes a fresh group.
        composer.startReplaceGroup(option.label.hashCode());
        // A selected option shows a mark as its summary and an unselected one shows an empty
        // string; onSelect goes to textRow as the click action.
        String summary = option.selected ? "\u2713" : "";
        UiHelpers.textRow(option.label, summary, option.onSelect, composer, 0);
        composer.endGroup(false);
    }

    /** OutlinedTextField's body (RangeUtils.kt's TextFieldImpl) under the name the search field calls it. */
    public static void InputField(String value, CallbackConsumer onValueChange, ComposeModifier modifier, boolean enabled,
            boolean readOnly, Handler2 textStyle, Object label, Object placeholder, Object trailingIcon,
            Object supportingText, boolean isError, VisualTransform visual, KeyboardOptions keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape,
            Object colors, Composer composer, int changed, int changed1, int changed2, int defaultMask) {
        // Forwards all arguments in the same order, including the three changed words and the
        // default mask.
        TextFieldBridge.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
                trailingIcon, supportingText, isError, visual, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, interactionSource, shape, colors, composer, changed, changed1, changed2, defaultMask);
    }

    /** lazy(mode, initializer) under the name the serializer tables use; see ComposeUtils2. */
    public static LineIndexState createMutableFlow(SharingMode mode, ZeroArgFunction initializer) {
        // Both overloads forward unchanged; which one runs depends only on the static type of
        // mode.
        return ComposeUtils2.createMutableFlow(mode, initializer);
    }

    public static LineIndexState createMutableFlow(LazyMode mode, ZeroArgFunction initializer) {
        return ComposeUtils2.createMutableFlow(mode, initializer);
    }
}
