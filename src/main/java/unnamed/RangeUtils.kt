/*
 * Gathers unrelated helpers: continuation wrapping, system bar visibility, text measurer caching
 * and text range lookup, weighted row measurement, set, range and index helpers, and Compose
 * functions for app lists, text fields and settings screens. The one piece of shared mutable state
 * is TextMeasurer.cached, which obtainCachedTextStyle reads and replaces. Each composable follows
 * the same order of calls: start a restart group, fold parameter changes into a dirty mask, then
 * either emit nodes or skip to the group end, and finally install a restart block that can
 * re-invoke it with the same arguments. Remembered values are matched by call position, so the
 * order of rememberedValue calls inside a composable must not change.
 */
package unnamed

import kotlin.Unit
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import java.io.Reader
import java.io.StringWriter
import java.util.LinkedHashSet
import java.util.NoSuchElementException
// The file's Placeable is the measured child (the Java Placeable is a rectangle).
import unnamed.LayoutResult as Placeable
// The file's TextFieldRestart is the outlined field's (the Java one is the text setting row's).
import unnamed.OutlinedTextFieldRestart as TextFieldRestart
// Its ArrayBuilder is a vector of menu items (the Java ArrayBuilder is serialization's array builder).
import unnamed.KeyActionVector as ArrayBuilder
// Its ScreenParts is the screen pieces of RangeUtilsRows.kt (they call the Java ScreenParts).
import unnamed.RangeScreenParts as ScreenParts
// The file's TextStyle is a text style (Handler2); the Java TextStyle is the type scale.
import unnamed.Handler2 as TextStyle

/**
 * Builds the continuation that runs block with receiver and resumes completion at the end. A
 * BaseSuspendLambda creates its own continuation. Any other block is wrapped: LambdaContinuation
 * when completion's context is the empty context, ArgContinuation otherwise, which also carries
 * that context. The check is by identity, so an equal but distinct empty context still takes the
 * ArgContinuation path.
 */
fun wrapContinuation(receiver: Continuation, completion: Continuation, block: SuspendFunction2<Any?, Any?, Any?>): Continuation {
    if (block is BaseSuspendLambda) {
        return block.create(completion, receiver)
    }
    val context = completion.context()
    if (context === Dispatcher.EMPTY_CONTEXT) {
        return LambdaContinuation(completion, receiver, block)
    }
    return ArgContinuation(completion, context, block, receiver)
}

/**
 * Hides the system bars; swiping reveals them transiently.
 */
fun enableEdgeToEdge(activity: Activity) {
    // API 30 and later go through a SystemBarsController built for the window. Earlier levels set
    // flags on the decor view instead.
    if (Build.VERSION.SDK_INT >= 30) {
        val window = activity.window
        val view = activity.window.decorView
        // A fresh holder and controller are built on every call and nothing is cached, so this
        // function and showSystemBars share no state and may be called in any order.
        val c = ProfileHolder(view)
        val sdk = Build.VERSION.SDK_INT
        // The controller class is chosen by the running API level, newest first. Each one receives
        // the window and the holder around the decor view.
        val finalController: SystemBarsController = when {
            sdk >= 35 -> SystemBarsController35(window, c)
            sdk >= 30 -> SystemBarsController30(window, c)
            sdk >= 26 -> SystemBarsController26(window, c)
            sdk >= 23 -> SystemBarsController23(window, c)
            else -> SystemBarsController16(window, c)
        }
        finalController.setSystemBarsBehavior(2 /* show transient bars by swipe */)
        finalController.hide()
        return
    }
    // Below API 30 the flags are OR-ed into the current value, so flags already set on the decor
    // view stay set.
    val view = activity.window.decorView
    // Immersive sticky, fullscreen layout and hidden status and navigation bars
    view.systemUiVisibility = view.systemUiVisibility or 0x1706
}

/**
 * Plain equality of two longs, used for values that pack two halves into one long. Both halves
 * have to match: values that differ only in their low 32 bits compare unequal.
 */
fun packedEquals(first: Long, second: Long): Boolean {
    return first == second
}

/**
 * Makes the system bars visible again.
 */
fun showSystemBars(activity: Activity) {
    // Mirrors enableEdgeToEdge: API 30 and later restore the default behavior and show the bars
    // through a freshly built controller, and older levels change flags on the decor view.
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 30) {
        val window = activity.window
        val view = activity.window.decorView
        val c = ProfileHolder(view)
        val sdk = Build.VERSION.SDK_INT
        val finalController: SystemBarsController = when {
            sdk >= 35 -> SystemBarsController35(window, c)
            sdk >= 30 -> SystemBarsController30(window, c)
            sdk >= 26 -> SystemBarsController26(window, c)
            sdk >= 23 -> SystemBarsController23(window, c)
            else -> SystemBarsController16(window, c)
        }
        finalController.setSystemBarsBehavior(1 /* default behavior */)
        finalController.show()
        return
    }
    val view = activity.window.decorView
    val oldUI = view.systemUiVisibility
    // API 23 alone clears one group of bits and sets another. The other levels below 30 only clear
    // bits, and every other bit in systemUiVisibility keeps its value.
    if (sdkInt == 23) {
        view.systemUiVisibility = (oldUI and 0x1006.inv()) or 0x700
        return
    }
    view.systemUiVisibility = oldUI and 0x1606.inv()
}

/**
 * Returns the first element of the flow that satisfies predicate and stops collecting as soon as
 * it has been found.
 */
suspend fun Flow.firstMatchingOrThrow(predicate: SuspendFunction2<Any?, Any?, Any?>): Any? {
    // A sentinel, not null, marks that nothing has been found yet, so a matching null element is
    // returned instead of causing the exception below.
    val empty = SharedUi.NULL
    val result = ObjectRef()
    result.element = empty
    // The collector writes the match into result. The catch below accepts only an
    // AbortFlowException whose owner is this collector. An abort owned by anything else is
    // rethrown, so it is not swallowed here.
    val collector = FirstMatchCollector(predicate, result)
    try {
        this.collect(collector)
    } catch (e: AbortFlowException) {
        if (e.owner !== collector) {
            throw e
        }
    }
    val value = result.element
    // The sentinel is still in place when the flow finished without a match, and that includes an
    // empty flow.
    if (value === empty) {
        throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
    }
    return value
}

/**
 * Returns a TextMeasurer for the given direction, style, density and font resolver. It tries the
 * caller's measurer first, then the single static cached measurer, and builds a new one only when
 * neither matches all five inputs.
 */
fun obtainCachedTextStyle(
    existingMeasurer: TextMeasurer?,
    layoutDirection: LayoutDirection,
    textStyle: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamilyResolver
): TextMeasurer {
    // The caller's measurer is reused only when direction, resolved style, density, font scale and
    // font resolver all match.
    if (existingMeasurer != null && layoutDirection == existingMeasurer.layoutDirection &&
        LayoutSupport.resolveStyle(textStyle, layoutDirection).equals(existingMeasurer.resolvedStyle) &&
        density.density() == existingMeasurer.density.density &&
        density.fontScale() == existingMeasurer.density.fontScale &&
        fontFamilyResolver == existingMeasurer.fontLoader
    ) {
        return existingMeasurer
    }

    // TextMeasurer.cached holds one measurer shared by every caller. It is checked after the
    // caller's own, so a matching caller instance is returned even when the cache also holds a
    // match.
    val db = TextMeasurer.cached
    if (db != null && layoutDirection == db.layoutDirection &&
        LayoutSupport.resolveStyle(textStyle, layoutDirection).equals(db.resolvedStyle) &&
        density.density() == db.density.density && density.fontScale() == db.density.fontScale &&
        fontFamilyResolver == db.fontLoader
    ) {
        return db
    }

    // A new measurer gets a DensityImpl built from the current density and font scale values. It
    // keeps those numbers rather than the passed density object.
    val mergedStyle = LayoutSupport.resolveStyle(textStyle, layoutDirection)
    val densityValue = density.density()
    val fontScale = density.fontScale()
    val densityCopy = DensityImpl(densityValue, fontScale)
    val created = TextMeasurer(layoutDirection, mergedStyle, densityCopy, fontFamilyResolver)
    // Only the newest measurer is cached. A caller that alternates between two styles without
    // keeping its own measurer therefore builds a new one on every switch.
    TextMeasurer.cached = created
    return created
}

/**
 * Returns the flow that fuse produces from the given context, capacity and overflow strategy. A
 * call with no arguments still goes through fuse, with the defaults shown.
 */
fun ChannelFlow.launchChannelFlow(
    context: CoroutineContext = Dispatcher.EMPTY_CONTEXT,
    capacity: Int = -3, // optional channel
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
): Flow = this.fuse(context, capacity, onBufferOverflow)

/**
 * Returns the text range covered by [rect] in the laid out text, or the zero range.
 */
fun findLineOffset(holder: TextLayoutResultHolder, rect: Rect, granularity: Int): Long {
    // Both the layout result and its coordinates are needed. If either is missing, the method
    // falls through to the zero range at the end.
    val layoutResult = holder.layoutResult()
    val multiParagraph = if (layoutResult != null) layoutResult.result.multiParagraph else null
    val coordinates = holder.coordinates()
    if (multiParagraph != null && coordinates != null) {
        // The rect is shifted by the root position of the layout's origin before it is compared
        // with line positions.
        val selectableBounds = rect.translate(coordinates.toRoot(0L))
        val lines = multiParagraph.lines
        // startLine is the line that holds the rect's top edge.
        var startLine = Util.findLine(lines, selectableBounds.top)
        val lineBottom = (lines[startLine] as LineMetrics).bottom
        val boundsBottom = selectableBounds.bottom
        // A rect whose bottom still lies within the first line, or that starts on the last line,
        // touches one line only. That case is answered by a single query on that line, after the
        // loops.
        if (!(lineBottom >= boundsBottom) && startLine != lines.size - 1) {
            var endLine = Util.findLine(lines, boundsBottom)
            var startText = TextRanges.ZERO
            var endText: Long
            // Walks down from the top line until some line yields a non-zero range or the walk
            // passes endLine. endText is reset to zero each round and serves as the zero value to
            // compare against.
            while (true) {
                endText = TextRanges.ZERO
                if (!TextRanges.same(startText, endText) || startLine > endLine) {
                    break
                }
                val m = lines[startLine] as LineMetrics
                // The offset (0, -top) packed into a long
                startText = m.toGlobal(
                    m.paragraph.rangeForRect(
                        selectableBounds.translate((-m.top).toRawBits().toLong() and 0xffffffffL),
                        granularity
                    ), true
                )
                startLine++
            }
            // No line in the span produced any text, so the zero range is returned.
            if (TextRanges.same(startText, endText)) {
                return endText
            }
            var zero: Long
            // Walks up from the bottom line in the same way. startLine already points past the
            // line of the first hit, so if that line holds the only text, the walk ends with
            // endText still zero and startText alone is returned.
            while (true) {
                zero = TextRanges.ZERO
                if (!TextRanges.same(endText, zero) || startLine > endLine) {
                    break
                }
                val m = lines[endLine] as LineMetrics
                endText = m.toGlobal(
                    m.paragraph.rangeForRect(
                        selectableBounds.translate((-m.top).toRawBits().toLong() and 0xffffffffL),
                        granularity
                    ), true
                )
                endLine--
            }
            if (TextRanges.same(endText, zero)) {
                return startText
            }
            // The start comes from the high half of the top hit and the end from the low half of
            // the bottom hit. Example: a top range (5, 12) and a bottom range (40, 55) give (5,
            // 55).
            return Util.packOffset((startText shr 32).toInt(), (endText and 0xffffffffL).toInt())
        }
        // Single-line case: the rect is moved up by the line's top before the line's paragraph is
        // queried, and the answer is mapped back to global offsets.
        val m = lines[startLine] as LineMetrics
        return m.toGlobal(
            m.paragraph.rangeForRect(
                selectableBounds.translate((-m.top).toRawBits().toLong() and 0xffffffffL),
                granularity
            ), true
        )
    }
    return TextRanges.ZERO
}

/**
 * Combines the start of the range found for [start] with the end of the range found for [end].
 */
fun findSelectionRange(holder: TextLayoutResultHolder, start: Rect, end: Rect, granularity: Int): Long {
    // If either rect finds no text, the whole result is the zero range rather than a range with
    // only one end known.
    val startOffset = findLineOffset(holder, start, granularity)
    if (TextRanges.isCollapsed(startOffset)) return TextRanges.ZERO
    val endOffset = findLineOffset(holder, end, granularity)
    if (TextRanges.isCollapsed(endOffset)) return TextRanges.ZERO

    // Example: a start rect covering (10, 18) and an end rect covering (30, 42) combine to (10,
    // 42).
    return Util.packOffset((startOffset shr 32).toInt(), (endOffset and 0xffffffffL).toInt())
}

/**
 * Returns the continuation to resume. For a BaseContinuation this is the one wrapped by the
 * context's interceptor, computed once and stored in intellij_debugger_reflect_completion; later
 * calls return the stored value. Any other continuation comes back unchanged.
 */
fun Continuation.intercepted(): Continuation {
    val base = this as? BaseContinuation
    if (base != null) {
        val cached = base.intellij_debugger_reflect_completion
        if (cached == null) {
            val interceptor = base.context().get(CoreConstants.INTERCEPTOR_KEY) as CoroutineInterceptor?
            val result: Continuation = if (interceptor != null) DispatchedContinuation(interceptor, base) else base
            base.intellij_debugger_reflect_completion = result
            return result
        }
        return cached
    }
    return this
}

/**
 * Invokes block with this composer and the argument 1. Whatever the block returns is dropped.
 */
fun Composer.runSuspendBlock(block: SuspendFunction2<Any?, Any?, Any?>) {
    block.invoke(this, 1)
}

/**
 * Creates a holder whose value comes from flow, with the type chosen by the ordinal of type.
 * Ordinal 0 builds an ActionStateFlow. Ordinals 1 and 2 build holders that store flow as their
 * initializer and start with the UNINITIALIZED marker as their value.
 */
fun createMutableFlow(type: SharingMode, flow: Action): Lazy<Any?>? {
    val uninitialized = CoreConstants.UNINITIALIZED
    when (type.ordinal) {
        0 -> return ActionStateFlow(flow)
        1 -> {
            val shared = ActionSharedFlow()
            shared.initializer = flow
            shared.value = uninitialized
            return shared
        }
        2 -> {
            val lazyFlow = ActionLazyFlow()
            lazyFlow.initializer = flow
            lazyFlow.value = uninitialized
            return lazyFlow
        }
        else -> {
            // Any other ordinal reports the unmatched branch. The null return is reached only if
            // that call returns.
            CommonCalls.noWhenBranchMatched()
            return null
        }
    }
}

/**
 * Gives the same kind of holder as createMutableFlow with an ordinal 0 mode.
 */
fun synchronizedFlow(flow: Action): ActionStateFlow {
    return ActionStateFlow(flow)
}

/**
 * Measures the children between [startIndex] and [endIndex], giving weighted children the space
 * left by the others.
 */
fun measureFlexRow(
    measurePolicy: RowColumnPolicy,
    minMainConstraint: Int,
    minCrossConstraint: Int,
    crossConstraints: Int,
    mainAxisMinIntrinsicSize: Int,
    spacing: Int,
    arrangement: ItemSource,
    measurables: List<*>,
    cc: Array<Placeable?>,
    startIndex: Int,
    endIndex: Int,
    out: IntArray,
    layoutDirection: Int
): MeasureResult {
    // spacing is widened to a long, so the total spacing between weighted children is computed in
    // long arithmetic.
    val largeSpace = spacing.toLong()
    val count = endIndex - startIndex
    // Main-axis size of each child, indexed from startIndex. It is filled in both passes and
    // handed to arrange to compute positions.
    val mainAxisSpaceSizes = IntArray(count)
    var crossAxisSpace = 0
    var weightedCount = 0
    var fixedSpace = 0
    var lastSpacing = 0
    var totalWeight = 0f
    // First pass: weighted children only add up their weight and count. Every other child is
    // measured now, against the space that earlier fixed children left.
    for (i in startIndex until endIndex) {
        val measurable = measurables[i] as IntrinsicMeasureScope
        val weight = RowColumnSupport.weight(RowColumnSupport.parentData(measurable))
        if (weight > 0f) {
            totalWeight += weight
            weightedCount++
        } else {
            // crossConstraints bounds the main-axis space here: each fixed child may take at most
            // what is left of it. Example: a limit of 300 after children using 250 leaves 50.
            val remainingSpace = crossConstraints - fixedSpace
            // A placeable already stored in cc is reused instead of measuring the child again.
            // Every measured child is stored back into cc, which the second pass and placeHelper
            // rely on.
            var placeable = cc[i]
            if (placeable == null) {
                // An unbounded limit stays unbounded, and a negative remainder is clamped to 0, so
                // a child is never offered a negative maximum.
                placeable = measurable.measure(
                    measurePolicy.constraints(
                        0,
                        if (crossConstraints == Int.MAX_VALUE) Int.MAX_VALUE else if (remainingSpace < 0) 0 else remainingSpace,
                        mainAxisMinIntrinsicSize,
                        false
                    )
                )
            }
            val mainAxisSize = measurePolicy.mainAxisSize(placeable)
            val crossAxisSize = measurePolicy.crossAxisSize(placeable)
            mainAxisSpaceSizes[i - startIndex] = mainAxisSize
            // The spacing after a child shrinks to whatever is left, so spacing never pushes past
            // the limit. Example: with 100 remaining, a child of 90 and spacing 16, the spacing
            // becomes 10.
            var trimmedSize = remainingSpace - mainAxisSize
            if (trimmedSize < 0) {
                trimmedSize = 0
            }
            lastSpacing = Math.min(spacing, trimmedSize)
            fixedSpace += mainAxisSize + lastSpacing
            crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
            cc[i] = placeable
        }
    }
    var weightedSpace: Int
    if (weightedCount == 0) {
        // No spacing after the last fixed child
        fixedSpace -= lastSpacing
        weightedSpace = 0
    } else {
        // The number of gaps between weighted children is one less than their count. Example: 3
        // weighted children with spacing 8 need 16.
        val totalLargeSpace = (weightedCount - 1) * largeSpace
        // Space left for weighted children, measured from crossConstraints, or from
        // minMainConstraint when crossConstraints is unbounded, with the fixed children and gaps
        // taken away. It is floored at 0.
        var remaining = (if (crossConstraints != Int.MAX_VALUE) crossConstraints else minMainConstraint) - fixedSpace - totalLargeSpace
        if (remaining < 0L) {
            remaining = 0L
        }
        // Space per unit of weight. Example: 100 pixels over a total weight of 3 gives 33.33.
        val weightUnitSpace = remaining / totalWeight
        // Subtracts every child's rounded share, leaving only the rounding remainder in remaining.
        // Example: three weights of 1 each round to 33, so 100 minus 99 leaves 1.
        for (i in startIndex until endIndex) {
            remaining -= Math.round(
                RowColumnSupport.weight(RowColumnSupport.parentData(measurables[i] as IntrinsicMeasureScope)) * weightUnitSpace
            ).toLong()
        }
        var weightChildrenSize = 0
        // Second pass: only slots still empty are measured. After the first pass those are the
        // weighted children, which is why a null slot with a weight of 0 or less is an illegal
        // state.
        for (i in startIndex until endIndex) {
            if (cc[i] == null) {
                val measurable = measurables[i] as IntrinsicMeasureScope
                val gq = RowColumnSupport.parentData(measurable)
                val weight = RowColumnSupport.weight(gq)
                if (!(weight > 0f)) {
                    Preconditions.illegalState("All weights <= 0 should have placeables")
                }
                // Spread the rounding remainder one pixel at a time
                val remainder = java.lang.Long.signum(remaining)
                // The remainder is handed out one pixel at a time through signum. Example
                // continued: the first weighted child gets 33 + 1 = 34 and remaining drops to 0,
                // so the other two get 33 each, for a total of 100.
                val roundedWeightSize = Math.round(weight * weightUnitSpace) + remainder
                remaining -= remainder.toLong()
                val childMainAxisSize = Math.max(0, roundedWeightSize)
                // A filling child (fill true, or no parent data at all) gets its size as both the
                // minimum and the maximum. Any other child gets it only as the maximum and may
                // come out smaller.
                val placeable = measurable.measure(
                    measurePolicy.constraints(
                        if ((if (gq != null) gq.fill else true) && childMainAxisSize != Int.MAX_VALUE) childMainAxisSize else 0,
                        childMainAxisSize,
                        mainAxisMinIntrinsicSize,
                        true
                    )
                )
                val mainAxisSize = measurePolicy.mainAxisSize(placeable)
                val crossAxisSize = measurePolicy.crossAxisSize(placeable)
                mainAxisSpaceSizes[i - startIndex] = mainAxisSize
                weightChildrenSize += mainAxisSize
                crossAxisSpace = Math.max(crossAxisSpace, crossAxisSize)
                cc[i] = placeable
            }
        }
        // The weighted children's sizes plus their gaps, clamped to between 0 and what the fixed
        // children left of crossConstraints.
        weightedSpace = (weightChildrenSize + totalLargeSpace).toInt()
        val available = crossConstraints - fixedSpace
        if (weightedSpace < 0) {
            weightedSpace = 0
        }
        if (weightedSpace > available) {
            weightedSpace = available
        }
    }
    val totalSpace = weightedSpace + fixedSpace
    // The row's main size is at least minMainConstraint. Its cross size covers the tallest child
    // and is at least minCrossConstraint.
    val mainAxisLayoutSize = Math.max(if (totalSpace < 0) 0 else totalSpace, minMainConstraint)
    val crossAxisLayoutSize = Math.max(crossAxisSpace, Math.max(minCrossConstraint, 0))
    val mainAxisPositions = IntArray(count)
    // arrange fills mainAxisPositions from the sizes. placeHelper then builds the result from the
    // placeables stored in cc and those positions.
    measurePolicy.arrange(mainAxisLayoutSize, mainAxisSpaceSizes, mainAxisPositions, arrangement)
    return measurePolicy.placeHelper(
        cc, arrangement, mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize, out,
        layoutDirection, startIndex, endIndex
    )
}

/**
 * Copies the set in iteration order, leaving out only the first element equal to element. A new
 * LinkedHashSet is returned even when nothing was removed.
 */
infix fun <T> Set<T>.removeFirstOccurrence(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(MapSizing.mapCapacity(size))
    var dropped = false
    for (item in this) {
        var keep = true
        if (!dropped && item == element) {
            dropped = true
            keep = false
        }
        if (keep) {
            result.add(item)
        }
    }
    return result
}

/**
 * Returns, in the map's iteration order, the keys for which uc returns true.
 */
fun filterKeys(map: Map<*, *>, uc: Handler): ArrayList<Any?>? {
    val filtered = LinkedHashMap<Any?, Any?>()
    val iterator = map.entries.iterator()
    while (iterator.hasNext()) {
        val entry = iterator.next()
        // Every key must be a String, and any other key goes to Throwers.fail(). A null value
        // makes the !! throw before any key is tested.
        if (entry.key !is String) Throwers.fail()
        filtered[entry.key] = entry.value!!
    }
    val list = ArrayList<Any?>()
    // filtered is a LinkedHashMap, so the keys keep the order of the source map.
    for (key in filtered.keys) {
        if (uc.handle(key as String) as Boolean) {
            list.add(key)
        }
    }
    return list
}

/**
 * Returns a new set holding this set's elements first, followed by the elements of iterable that
 * are not yet present, in their order. A non-collection iterable has no known size, so twice this
 * set's size serves as the capacity estimate.
 */
infix fun <T> Set<T>.unionWith(iterable: Iterable<T>): LinkedHashSet<T> {
    val resultSize = if (iterable is Collection) size + iterable.size else size * 2
    val result = LinkedHashSet<T>(MapSizing.mapCapacity(resultSize))
    result.addAll(this)
    result.addAll(iterable)
    return result
}

/**
 * Returns a copy with element added at the end. If element is already present, the copy holds the
 * same elements in the same order.
 */
operator fun <T> Set<T>.plus(element: T): LinkedHashSet<T> {
    val result = LinkedHashSet<T>(MapSizing.mapCapacity(size + 1))
    result.addAll(this)
    result.add(element)
    return result
}

/**
 * Reads characters in chunks of up to 8192 until read returns -1 and returns all of them as one
 * string. The reader is not closed here.
 */
fun Reader.readText(): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var count = read(buffer)
    while (count >= 0) {
        writer.write(buffer, 0, count)
        count = read(buffer)
    }
    return writer.toString()
}

/**
 * Wraps Collections.singleton, which returns an immutable set holding one element.
 */
fun <T> singletonSet(element: T): Set<T> {
    return java.util.Collections.singleton(element)
}

/**
 * Decides low-RAM handling from the stored mode. Ordinal 0 forces true, ordinal 1 forces false,
 * and ordinal 2 follows what the device reports.
 */
fun isLowRamDevice(activity: Activity, ys: FetchRepository): Boolean {
    // The service name "activity" yields the ActivityManager. Its answer is looked up even when
    // the mode does not use it.
    val lowRam = LayoutSupport.isLowRam(activity.getSystemService("activity") as ActivityManager)
    when (ys.lowRamMode().ordinal) {
        0 -> return true
        1 -> return false
        2 -> return lowRam
        else -> {
            CommonCalls.noWhenBranchMatched()
            return false
        }
    }
}

/**
 * Returns a range with the same ends whose step has the given size and takes its sign from this
 * range's direction. Example: a range from 10 down to 1 with step 3 gives step -3.
 */
fun IntRange.stepRange(step: Int): IndexRange {
    // A zero or negative step is rejected. The direction always comes from the existing range,
    // never from the argument.
    if (step <= 0) {
        throw IllegalArgumentException("Step must be positive, was: $step.")
    }
    val first = first
    val last = last
    val step = if (this.step > 0) step else -step
    return IndexRange(first, last, step)
}

/**
 * Reads Resources from the LocalResources composition local and returns string i.
 */
fun stringResource(i: Int, composer: Composer): String {
    return (composer.consume(LocalResources) as Resources).getString(i)
}

/**
 * Same lookup as stringResource, with the elements of os spread in as format arguments.
 */
fun formatStringResource(i: Int, os: Array<Any?>, composer: Composer): String {
    return (composer.consume(LocalResources) as Resources).getString(i, *os)
}

/**
 * Builds the range from this up to, but not including, to. Example: 3 intRangeTo 6 gives 3..5.
 */
infix fun Int.intRangeTo(to: Int): IntRange {
    // For Int.MIN_VALUE, to - 1 would wrap around to Int.MAX_VALUE, so an empty range is returned
    // instead.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY_RANGE
    return IntRange(this, to - 1, 1)
}

/**
 * Calls block directly with a continuation that wraps completion. The lighter wrapper is used when
 * completion's context is the empty context, and the context-carrying one otherwise.
 */
fun invokeWithWrappedContinuation(block: SuspendFunction2<Any?, Any?, Any?>, receiver: Any?, completion: Continuation): Any? {
    val context = completion.context()
    val wrapped = if (context === Dispatcher.EMPTY_CONTEXT) WrappedContinuation(completion) else WrappedContextContinuation(completion, context)
    return block.invoke(receiver, wrapped)
}

/**
 * Shows an app list dialog backed by its own remembered state: the loaded apps, loading progress,
 * filter, menu flag and index. selected feeds the check lambda and the toggle handler.
 */
fun AppSelectionDialog(
    visible: Boolean,
    selected: Set<*>,
    onDismiss: Action,
    onSelectionChange: Handler,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(363656104)
    // Both parameters are compared on every call, whatever changed says. 4 and 32 mark visible and
    // selected as changed, 2 and 16 as unchanged.
    val dirty = changed or (if (composer.changedBoolean(visible)) 4 else 2) or (if (composer.changed(selected)) 32 else 16)
    var scope: RecomposeScope?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        // Hidden: nothing is emitted. The restart group is ended and a restart block is installed
        // here because the return skips the code at the end.
        if (!visible) {
            scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppSelectionDialogRestart(visible, selected, onDismiss, onSelectionChange, changed, 0.toByte())
                return
            }
            return
        }
        val context = composer.consume(LocalContext) as Context
        val empty = ComposerMarkers.EMPTY
        // The remembered slots below are matched by position. Adding, removing or reordering one
        // of them shifts every later slot.
        var appsSlot = composer.rememberedValue()
        if (appsSlot === empty) {
            appsSlot = StateFactory.mutableStateOf(EmptyListHolder.EMPTY_LIST)
            composer.updateRememberedValue(appsSlot)
        }
        val apps: StateRef = appsSlot as MutableStateRef
        var progressSlot = composer.rememberedValue()
        if (progressSlot === empty) {
            progressSlot = FloatState(0.0f)
            composer.updateRememberedValue(progressSlot)
        }
        val progress = progressSlot as FloatState
        var filterSlot = composer.rememberedValue()
        if (filterSlot === empty) {
            filterSlot = StateFactory.mutableStateOf(AppFilter.USER_APPS)
            composer.updateRememberedValue(filterSlot)
        }
        val filter: StateRef = filterSlot as MutableStateRef
        var menuSlot = composer.rememberedValue()
        if (menuSlot === empty) {
            menuSlot = StateFactory.mutableStateOf(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(menuSlot)
        }
        val menuOpen = menuSlot as MutableStateRef
        var indexSlot = composer.rememberedValue()
        if (indexSlot === empty) {
            indexSlot = IntState(0)
            composer.updateRememberedValue(indexSlot)
        }
        val index = indexSlot as IntState
        // The current filter value is passed to Effects.launched together with the loader.
        val currentFilter = filter.getValue() as AppFilter
        val contextChanged = composer.changedInstance(context)
        var loader = composer.rememberedValue()
        // The loader is rebuilt when the context instance changes. It is given the apps, progress
        // and filter states.
        if (contextChanged || loader === empty) {
            loader = LoadAppsTask(context, apps, progress, filter, null, 7.toByte())
            composer.updateRememberedValue(loader)
        }
        Effects.launched(composer, loader as SuspendFunction2<Any?, Any?, Any?>, currentFilter)
        val title = stringResource(2131624602, composer)
        val appList = apps.getValue() as List<*>
        val progressValue = progress.floatValue()
        // Bits 0x70 hold selected's change state, and 32 means it changed. The check lambda is
        // rebuilt only then, or when its slot is still empty.
        val selectedBits = dirty and 0x70
        val selectedChanged = if (selectedBits != 32) 0 else 1
        var checkSlot = composer.rememberedValue()
        if (selectedChanged != 0 || checkSlot === empty) {
            checkSlot = SelectedAppCheck(selected, 0.toByte())
            composer.updateRememberedValue(checkSlot)
        }
        val isChecked = checkSlot as SuspendFunction2<Any?, Any?, Any?>
        // The toggle handler captures context, selected, onSelectionChange and onDismiss. It is
        // rebuilt when the context instance or selected changes.
        val toggleChanged = composer.changedInstance(context) or (selectedBits == 32)
        var toggleSlot = composer.rememberedValue()
        if (toggleChanged || toggleSlot === empty) {
            toggleSlot = AppSelectionToggle(context, selected, onSelectionChange, onDismiss)
            composer.updateRememberedValue(toggleSlot)
        }
        SharedUi.appListDialog(
            onDismiss, title, appList, progressValue, isChecked, null, null, toggleSlot as Handler,
            ComposableLambdas.remember(-1308946965, AppDialogHeader(index, menuOpen, filter, 10.toByte()), composer),
            null, null, composer, 100663302, 0, 1632
        )
    } else {
        composer.skipToGroupEnd()
    }
    scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.block = AppSelectionDialogRestart(visible, selected, onDismiss, onSelectionChange, changed, 1.toByte())
}

/**
 * Lays out label and value side by side in a row, with the label in emphasis weight. Layout
 * weights 1 and 3 split the width into a quarter and three quarters. Example: 400 pixels give the
 * label 100 and the value 300.
 */
fun LabelValueRow(label: String, value: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(-2003535298)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
    // The mask 0x13 covers bit 1 and both unchanged markers. A value of 18 means both parameters
    // are unchanged and nothing is forced, which lets the row skip.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, CoreConstants.CENTER_VERTICALLY, composer, 0)
        val keyHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val locals = composer.currentCompositionLocalMap()
        val modifier = ModifierMaterializer.materialize(composer, BaseModifier.MODIFIER)
        val factory = NodeSetters.factory
        // A reusable layout node is created on the first composition and reused afterwards. Its
        // measure policy, locals and modifier are set on it every time.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, NodeSetters.setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only when the node is being inserted or the remembered hash
        // differs.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSetup.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdater.set(composer, NodeSetters.setModifier, modifier)
        val typography = TypographyLocals.LOCAL
        val labelStyle = (composer.consume(typography) as Typography).bodyMedium
        val colorScheme = ColorLocals.LOCAL
        val labelColor = (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant
        val weight = FontWeight.EMPHASIS
        val labelWeight = 1.0f
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        TextComponents.text(
            label, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else labelWeight, true), labelColor, 0L,
            null, weight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, (dirty and 0xe) or 0x180000, 0, 131000
        )
        val valueStyle = (composer.consume(typography) as Typography).bodyMedium
        val valueColor = (composer.consume(colorScheme) as ColorScheme).onSurfaceVariant
        if (!(3.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        TextComponents.text(
            value, LayoutWeightElement(if (3.0f > Float.MAX_VALUE) Float.MAX_VALUE else 3.0f, true), valueColor, 0L,
            null, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, (dirty shr 3) and 0xe, 0, 131064
        )
        // Closes the row node that startReusableNode opened.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LabelValueRowRestart(label, value, changed, 3.toByte())
    }
}

/**
 * Places i in the high 32 bits and leaves the low half zero. Example: packX(5) is 21474836480.
 */
fun packX(i: Int): Long {
    val zero = IntOffsets.ZERO
    return i.toLong() shl 32
}

/**
 * Shows the app list with its loading progress and composes two dialogs on top: details for a
 * tapped app and a selection dialog. All of this state lives in remembered slots here and is
 * passed down to the dialogs.
 */
fun AppsScreen(visible: Boolean, onDismiss: Action, composer: Composer, changed: Int) {
    composer.startRestartGroup(1632389856)
    // visible is always compared. onDismiss gets no change bits of its own.
    val dirty = (if (composer.changedBoolean(visible)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        if (!visible) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ComposableContentWrapper(visible, onDismiss, changed, 13.toByte())
                return
            }
            return
        }
        val context = composer.consume(LocalContext) as Context
        val empty = ComposerMarkers.EMPTY
        var selectedSlot = composer.rememberedValue()
        if (selectedSlot === empty) {
            selectedSlot = StateFactory.mutableStateOf(null)
            composer.updateRememberedValue(selectedSlot)
        }
        val selectedApp = selectedSlot as MutableStateRef
        var detailsSlot = composer.rememberedValue()
        if (detailsSlot === empty) {
            detailsSlot = StateFactory.mutableStateOf(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(detailsSlot)
        }
        val detailsVisible = detailsSlot as MutableStateRef
        var selectionSlot = composer.rememberedValue()
        if (selectionSlot === empty) {
            selectionSlot = StateFactory.mutableStateOf(java.lang.Boolean.FALSE)
            composer.updateRememberedValue(selectionSlot)
        }
        val selectionVisible = selectionSlot as MutableStateRef
        var appsSlot = composer.rememberedValue()
        if (appsSlot === empty) {
            appsSlot = StateFactory.mutableStateOf(EmptyListHolder.EMPTY_LIST)
            composer.updateRememberedValue(appsSlot)
        }
        val apps = appsSlot as MutableStateRef
        var progressSlot = composer.rememberedValue()
        if (progressSlot === empty) {
            progressSlot = FloatState(0.0f)
            composer.updateRememberedValue(progressSlot)
        }
        val progress = progressSlot as FloatState
        val contextChanged = composer.changedInstance(context)
        var loader = composer.rememberedValue()
        if (contextChanged || loader === empty) {
            val task = LoadAppsEffect(context, apps, progress, null, 1.toByte())
            composer.updateRememberedValue(task)
            loader = task
        }
        // The loader is passed to Effects.launched with Unit as the key. The loader itself is
        // rebuilt only when the context instance changes.
        Effects.launched(composer, loader as SuspendFunction2<Any?, Any?, Any?>, UnitHolder.UNIT)
        // The derived state that reads apps is rebuilt whenever the current list compares as
        // changed.
        val appsChanged = composer.changed(apps.getValue() as List<*>)
        var derivedSlot = composer.rememberedValue()
        if (appsChanged || derivedSlot === empty) {
            derivedSlot = DerivedStates.derivedStateOf(StateLambda(apps, 15.toByte()))
            composer.updateRememberedValue(derivedSlot)
        }
        val selectedPackages = derivedSlot as StateRef
        val title = stringResource(2131624838, composer)
        val appList = apps.getValue() as List<*>
        val progressValue = progress.floatValue()
        var rowSlot = composer.rememberedValue()
        if (rowSlot === empty) {
            rowSlot = AppRowContent(27.toByte())
            composer.updateRememberedValue(rowSlot)
        }
        val rowContent = rowSlot as SuspendFunction2<Any?, Any?, Any?>
        var clickSlot = composer.rememberedValue()
        if (clickSlot === empty) {
            clickSlot = AppClickHandler(selectedApp, detailsVisible, 3.toByte())
            composer.updateRememberedValue(clickSlot)
        }
        SharedUi.appListDialog(
            onDismiss, title, appList, progressValue, rowContent, null, null, clickSlot as Handler, null,
            ComposableLambdas.remember(-807968194, SelectionButton(selectionVisible, 10.toByte()), composer), null,
            composer, 817913862, 0, 1376
        )
        // Both dialogs are composed on every pass. Each returns early on its own when its visible
        // flag is false, and the details dialog also does so when no app is selected.
        val showDetails = detailsVisible.getValue() as Boolean
        val detailsApps = apps.getValue() as List<*>
        val app = selectedApp.getValue() as AppInfo?
        var dismissSlot = composer.rememberedValue()
        if (dismissSlot === empty) {
            dismissSlot = DetailsDismissHandler(detailsVisible, selectedApp, 5.toByte())
            composer.updateRememberedValue(dismissSlot)
        }
        val dismissDetails = dismissSlot as Action
        var updateSlot = composer.rememberedValue()
        if (updateSlot === empty) {
            updateSlot = AppListUpdater(apps, 15.toByte())
            composer.updateRememberedValue(updateSlot)
        }
        AppDetailsDialog(showDetails, detailsApps, app, dismissDetails, updateSlot as Handler, composer, 28160)
        val showSelection = selectionVisible.getValue() as Boolean
        val selected = selectedPackages.getValue() as Set<*>
        var closeSlot = composer.rememberedValue()
        if (closeSlot === empty) {
            closeSlot = StateLambda(selectionVisible, 11.toByte())
            composer.updateRememberedValue(closeSlot)
        }
        val closeSelection = closeSlot as Action
        var changeSlot = composer.rememberedValue()
        if (changeSlot === empty) {
            changeSlot = AppListUpdater(apps, 16.toByte())
            composer.updateRememberedValue(changeSlot)
        }
        AppSelectionDialog(showSelection, selected, closeSelection, changeSlot as Handler, composer, 3456)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ComposableContentWrapper(visible, onDismiss, changed, 12.toByte())
    }
}

/**
 * Integer preference for the connect timeout, bounded from 0 to 999999999 and stored under its
 * settings key. The key's locked flag is passed along.
 */
fun ConnectTimeoutSetting(changed: Int, composer: Composer) {
    composer.startRestartGroup(1052158890)
    // This function has no parameters of its own, so the skip decision rests on changed alone.
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        // The settings repository comes from the remembered slot. rememberSettings is called only
        // while that slot is still empty.
        val settings = (if (remembered === empty) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
        val title = stringResource(2131624152, composer)
        val summary = stringResource(2131624422, composer)
        val unit = stringResource(2131624707, composer)
        val timeout = settings.connectTimeout()
        val locked = settings.isLocked("mqtt.connection.connect_timeout")
        val min: Int? = 0
        val max: Int? = 999999999
        val settingsChanged = composer.changedInstance(settings)
        var update = composer.rememberedValue()
        // The updater captures settings and is rebuilt only when the settings instance changes, so
        // recompositions keep the same handler.
        if (settingsChanged || update === empty) {
            update = SettingUpdater(settings, 11.toByte())
            composer.updateRememberedValue(update)
        }
        StateFactory.intPreference(
            title, summary, unit, timeout, "mqtt.connection.connect_timeout", locked, min, max, null,
            update as Handler, null, composer, 14180352, 0, 2816
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingRestart(changed, 3.toByte())
    }
}

/**
 * Choice preference over QosLevel.ENTRIES that shows the stored value, with item labels from
 * QosLabel. Changes go to the remembered updater, which is rebuilt when the settings instance
 * changes.
 */
fun PublishEventQosSetting(changed: Int, composer: Composer) {
    composer.startRestartGroup(555600994)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        val settings = (if (remembered === empty) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
        val title = stringResource(2131624170, composer)
        val summary = stringResource(2131624430, composer)
        val qos = settings.publishEventQos()
        val locked = settings.isLocked("mqtt.publish.event.qos")
        val settingsChanged = composer.changedInstance(settings)
        var update = composer.rememberedValue()
        if (settingsChanged || update === empty) {
            update = SettingUpdater(settings, 18.toByte())
            composer.updateRememberedValue(update)
        }
        val onChange = update as Handler
        val label = QosLabel(4.toByte())
        ChoicePreferences.choicePreference(
            title, summary, QosLevel.ENTRIES, qos, "mqtt.publish.event.qos", locked, null, null, null,
            onChange, label, composer, 24576, 448
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingRestart(changed, 14.toByte())
    }
}

/**
 * Integer preference for the server port, limited to the range 1 to 65535 and shown with the
 * number keyboard preset.
 */
fun ServerPortSetting(changed: Int, composer: Composer) {
    composer.startRestartGroup(773116362)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        val settings = (if (remembered === empty) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
        val title = stringResource(2131624156, composer)
        val summary = stringResource(2131624445, composer)
        val port = settings.serverPort()
        val locked = settings.isLocked("mqtt.connection.server_port")
        val unit = stringResource(2131624704, composer)
        val min: Int? = 1
        val max: Int? = 65535
        val settingsChanged = composer.changedInstance(settings)
        var update = composer.rememberedValue()
        if (settingsChanged || update === empty) {
            update = PortUpdater(settings, 3.toByte())
            composer.updateRememberedValue(update)
        }
        // The port range is passed as min and max next to the current value and the settings key,
        // so the preference receives both the bounds and the value to show.
        StateFactory.intPreference(
            title, summary, unit, port, "mqtt.connection.server_port", locked, min, max, null,
            update as Handler, KeyboardPresets.NUMBER, composer, 14180352, 48, 768
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingRestart(changed, 29.toByte())
    }
}

/**
 * Switch for using a foreground service. Its summary fills a format string with a second resource
 * string, and the toggle is rebuilt when either settings or context changes.
 */
fun ForegroundServiceSetting(changed: Int, composer: Composer) {
    composer.startRestartGroup(2074652882)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        val settings = (if (remembered === empty) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
        val title = stringResource(2131624205, composer)
        val summary = formatStringResource(2131624460, arrayOf(stringResource(2131624001, composer)), composer)
        val enabled = settings.useForegroundService()
        val locked = settings.isLocked("mqtt.use_foreground_service")
        val inputsChanged = composer.changedInstance(settings) or composer.changedInstance(context)
        var toggle = composer.rememberedValue()
        if (inputsChanged || toggle === empty) {
            toggle = ForegroundServiceToggle(settings, context, 4.toByte())
            composer.updateRememberedValue(toggle)
        }
        SharedUi.switchPreference(
            title, summary, enabled, "mqtt.use_foreground_service", locked, toggle as Handler, null, null,
            composer, 3072, 192
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ForegroundServiceRestart(changed, 14.toByte())
    }
}

/**
 * Shows a selectable item that is marked selected when the navigator's current destination is this
 * very destination instance. Selecting it goes to the remembered DestinationSelect.
 */
fun DestinationEntry(navigator: Navigator, destination: Destination?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1214789828)
    var dirty: Int
    // A parameter is compared only when the caller has not already reported its state in changed:
    // bits 6 for navigator, bits 0x30 for destination.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(destination)) 32 else 16)
    }
    var selected = true
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val current = navigator.controller.currentDestination
        // Selection is decided by identity, not equality: an equal but distinct destination object
        // stays unselected.
        if (LayoutSupport.collectAsState(FlowWrapper(current), null, composer, 48, 2).getValue() as Destination? !== destination) {
            selected = false
        }
        val inputsChanged = composer.changedInstance(navigator) or composer.changedInstance(destination)
        var onSelect = composer.rememberedValue()
        if (inputsChanged || onSelect === ComposerMarkers.EMPTY) {
            onSelect = DestinationSelect(navigator, destination, 0.toByte())
            composer.updateRememberedValue(onSelect)
        }
        SelectableItems.item(selected, onSelect as Action, composer, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DestinationEntryRestart(4.toByte(), changed, navigator, destination)
    }
}

/**
 * Resolves defaults for a text field and hands the result to TextFieldContent, with the field's
 * selection colors provided. A set bit in defaultMask marks a parameter the caller left out. For
 * example, 8 makes enabled true, 0x20 takes the style from LOCAL_TEXT_STYLE, and 0x40000 derives
 * maxLines from singleLine.
 */
fun TextFieldImpl(
    value: String,
    onValueChange: Handler,
    modifier: UiModifier,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle?,
    label: ComposableSlot?,
    placeholder: ComposableSlot?,
    trailingIcon: ComposableSlot?,
    supportingText: ComposableSlot?,
    isError: Boolean,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    interactionSource: InteractionSourceRef?,
    shape: ShapeRef?,
    colors: TextFieldColors?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    defaultMask: Int
) {
    composer.startRestartGroup(1901501544)
    var dirty: Int
    // Each parameter gets a change state in dirty. If the caller already reported it in changed,
    // that state is kept; otherwise the composer compares the value. Parameters left at their
    // default get a fixed mark and are not compared.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    val enabledDefault = defaultMask and 8
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 2048 else 1024)
    }
    val readOnlyDefault = defaultMask and 0x10
    if (readOnlyDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(readOnly)) 16384 else 8192)
    }
    var style = textStyle
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if ((defaultMask and 0x20) == 0 && composer.changed(textStyle)) 131072 else 65536)
    }
    val labelDefault = defaultMask and 0x40
    var labelSlot = label
    if (labelDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 1048576 else 524288)
    }
    val placeholderDefault = defaultMask and 0x80
    var placeholderSlot = placeholder
    if (placeholderDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(placeholder)) 8388608 else 4194304)
    }
    // From here on, parameters after trailingIcon are tracked in dirty1 and dirty2.
    var dirtyFull = dirty or 0x6000000
    val trailingDefault = defaultMask and 0x200
    if (trailingDefault != 0) {
        dirtyFull = dirty or 0x36000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyFull = dirtyFull or (if (composer.changedInstance(trailingIcon)) 536870912 else 268435456)
    }
    val supportingDefault = defaultMask and 0x1000
    var dirty1: Int
    if (supportingDefault != 0) {
        dirty1 = changed1 or 0x1b6
    } else {
        dirty1 = (changed1 or 0x36) or (if (composer.changedInstance(supportingText)) 256 else 128)
    }
    val isErrorDefault = defaultMask and 0x2000
    if (isErrorDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else {
        dirty1 = dirty1 or (if (composer.changedBoolean(isError)) 2048 else 1024)
    }
    val visualDefault = defaultMask and 0x4000
    dirty1 = if (visualDefault != 0) dirty1 or 0x6000 else dirty1 or (if (composer.changed(visualTransformation)) 16384 else 8192)
    val keyboardOptionsDefault = defaultMask and 0x8000
    dirty1 = dirty1 or (if (keyboardOptionsDefault == 0) (if (composer.changed(keyboardOptions)) 131072 else 65536) else 196608)
    val keyboardActionsDefault = defaultMask and 0x10000
    if (keyboardActionsDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else {
        dirty1 = dirty1 or (if (composer.changed(keyboardActions)) 1048576 else 524288)
    }
    val singleLineDefault = defaultMask and 0x20000
    if (singleLineDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (!composer.changedBoolean(singleLine)) 4194304 else 8388608)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if ((defaultMask and 0x40000) == 0 && composer.changedInt(maxLines)) 67108864 else 33554432)
    }
    val minLinesDefault = defaultMask and 0x80000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInt(minLines)) 536870912 else 268435456)
    }
    val interactionDefault = defaultMask and 0x100000
    // With no interaction source passed, the field is marked fixed. Otherwise it is compared,
    // unless changed2 already reports it.
    val dirty2 = (if (interactionDefault != 0) 6 else if ((changed2 and 6) == 0) changed2 or (if (composer.changed(interactionSource)) 4 else 2) else changed2) or 0x90
    var enabledValue = enabled
    var readOnlyValue = readOnly
    var isErrorValue = isError
    var singleLineValue = singleLine
    var maxLinesValue = maxLines
    var minLinesValue = minLines
    // These hold the resolved arguments. Both the content and the restart block receive them,
    // whether defaults were computed or the group was skipped.
    val keyboardOptionsValue: KeyboardOptions?
    val keyboardActionsValue: KeyboardActions?
    val singleLineFinal: Boolean
    val visual: VisualTransformation?
    val trailing: ComposableSlot?
    val shapeValue: ShapeRef?
    val interaction: InteractionSourceRef?
    val colorsValue: TextFieldColors?
    val supporting: ComposableSlot?
    if (composer.shouldExecute(
            dirtyFull and 1,
            (dirtyFull and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146
        )
    ) {
        // Defaults are resolved inside their own defaults group, separate from the body.
        composer.startDefaults()
        // While the caller's defaults are still valid (bit 1 of changed set and no invalidation),
        // the arguments are taken as they are and default resolution is skipped.
        if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
            composer.skipToGroupEnd()
            trailing = trailingIcon
            supporting = supportingText
            visual = visualTransformation
            keyboardOptionsValue = keyboardOptions
            keyboardActionsValue = keyboardActions
            interaction = interactionSource
            shapeValue = shape
            colorsValue = colors
        } else {
            // Otherwise every parameter whose bit is set in the mask gets its default.
            if (enabledDefault != 0) {
                enabledValue = true
            }
            if (readOnlyDefault != 0) {
                readOnlyValue = false
            }
            if ((defaultMask and 0x20) != 0) {
                style = composer.consume(TextComponents.LOCAL_TEXT_STYLE) as TextStyle
            }
            if (labelDefault != 0) {
                labelSlot = null
            }
            if (placeholderDefault != 0) {
                placeholderSlot = null
            }
            trailing = if (trailingDefault != 0) null else trailingIcon
            supporting = if (supportingDefault != 0) null else supportingText
            isErrorValue = if (isErrorDefault != 0) false else isErrorValue
            visual = if (visualDefault != 0) TextFieldDefaultsSupport.NO_TRANSFORMATION else visualTransformation
            keyboardOptionsValue = if (keyboardOptionsDefault != 0) KeyboardOptions.DEFAULT_OPTIONS else keyboardOptions
            keyboardActionsValue = if (keyboardActionsDefault != 0) KeyboardActions.DEFAULT_ACTIONS else keyboardActions
            if (singleLineDefault != 0) {
                singleLineValue = false
            }
            // The default maxLines depends on the resolved singleLine, which is why singleLine is
            // resolved first: 1 for a single-line field, Int.MAX_VALUE otherwise.
            maxLinesValue = if ((defaultMask and 0x40000) != 0) (if (singleLineValue) 1 else Int.MAX_VALUE) else maxLinesValue
            minLinesValue = if (minLinesDefault == 0) minLinesValue else 1
            interaction = if (interactionDefault == 0) interactionSource else null
            shapeValue = ShapeSupport.fromToken(ComposableLambdas.SHAPE_TOKEN, composer)
            colorsValue = TextFieldDefaultsSupport.defaultColors(composer)
        }
        composer.endDefaults()
        val source: InteractionSourceRef
        // Without a source from the caller, one is created and remembered inside its own replace
        // group. The other branch opens an empty group under a different key, so the slots keep
        // their layout either way.
        if (interaction == null) {
            composer.startReplaceGroup(1310051731)
            val remembered = composer.rememberedValue()
            source = (if (remembered === ComposerMarkers.EMPTY) ComposeSetup.newInteractionSource(composer) else remembered) as InteractionSourceRef
            composer.end(false)
        } else {
            composer.startReplaceGroup(1981921732)
            composer.end(false)
            source = interaction
        }
        val fieldColors = colorsValue!!
        composer.startReplaceGroup(1981927842)
        // style must be non-null here. The caller either passes a style or sets bit 0x20 so that
        // the local style is used.
        var textColor = style!!.color()
        // 16L is the unspecified color
        if (textColor == 16L) {
            // Focus is collected only when the style leaves the color unspecified. The surrounding
            // replace group keeps this conditional call from shifting later slots.
            val focused = ScreenParts.collectIsFocused(source, composer, 0).getValue() as Boolean
            // Disabled takes priority over error, and error over focus. Example: an enabled field
            // in error that has focus uses errorTextColor.
            if (!enabledValue) {
                textColor = fieldColors.disabledTextColor
            } else if (isErrorValue) {
                textColor = fieldColors.errorTextColor
            } else if (focused) {
                textColor = fieldColors.focusedTextColor
            } else {
                textColor = fieldColors.unfocusedTextColor
            }
        }
        composer.end(false)
        // The chosen textColor is merged into style to form the style passed to the content.
        val mergedStyle = style.merge(TextStyle(textColor, 0L, null, 0L, 0, 0L, 16777214))
        singleLineFinal = singleLineValue
        // The field's selection colors are provided to everything composed inside
        // TextFieldContent.
        CompositionSupport.provide(
            SelectionLocals.LOCAL_COLORS.provides(fieldColors.selectionColors),
            ComposableLambdas.remember(
                1874034984,
                TextFieldContent(
                    modifier, labelSlot, isErrorValue, fieldColors, value, onValueChange, enabledValue, readOnlyValue,
                    mergedStyle, keyboardOptionsValue, keyboardActionsValue, singleLineFinal, maxLinesValue, minLinesValue,
                    visual, source, placeholderSlot, trailing, supporting, shapeValue
                ),
                composer
            ),
            composer, 56
        )
    } else {
        // On skip, every resolved value falls back to the raw argument, so the restart block below
        // sees the caller's values.
        composer.skipToGroupEnd()
        trailing = trailingIcon
        supporting = supportingText
        visual = visualTransformation
        keyboardOptionsValue = keyboardOptions
        keyboardActionsValue = keyboardActions
        interaction = interactionSource
        shapeValue = shape
        colorsValue = colors
        singleLineFinal = singleLine
    }
    // The restart block captures the resolved values together with the original changed flags and
    // defaultMask.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TextFieldRestart(
            value, onValueChange, modifier, enabledValue, readOnlyValue, style, labelSlot, placeholderSlot, trailing,
            supporting, isErrorValue, visual, keyboardOptionsValue, keyboardActionsValue, singleLineFinal, maxLinesValue,
            minLinesValue, interaction, shapeValue, colorsValue, changed, changed1, changed2, defaultMask
        )
    }
}

/**
 * Emits the field's slots as child nodes of one layout driven by TextFieldMeasurePolicy. The order
 * is container, leading icon, trailing icon, prefix, suffix, placeholder, the text itself, label
 * and supporting text.
 */
fun TextFieldLayout(
    textField: Function2<Any?, Any?, Any?>,
    placeholder: ComposableSlot?,
    label: ComposableSlot?,
    leadingIcon: ComposableSlot?,
    trailingIcon: ComposableSlot?,
    prefix: ComposableSlot?,
    suffix: ComposableSlot?,
    singleLine: Boolean,
    labelPosition: LabelPosition,
    labelProgress: LabelProgress,
    onLabelMeasured: Handler,
    container: ComposableSlot,
    supporting: ComposableSlot?,
    paddingValues: Paddings,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    val center = CoreConstants.CENTER
    val topStart = CoreConstants.TOP_START
    composer.startRestartGroup(753699262)
    val baseModifier = BaseModifier.MODIFIER
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = changed or (if (composer.changed(baseModifier)) 4 else 2)
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(textField)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(placeholder)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(leadingIcon)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(prefix)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(suffix)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedBoolean(singleLine)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changed(labelPosition)) 536870912 else 268435456)
    }
    var dirty1: Int
    if ((changed1 and 6) == 0) {
        // For labelProgress, bit 8 of changed1 switches the comparison from equality to instance
        // identity.
        dirty1 = changed1 or (if ((if ((changed1 and 8) == 0) composer.changed(labelProgress) else composer.changedInstance(labelProgress))) 4 else 2)
    } else {
        dirty1 = changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onLabelMeasured)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(container)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(supporting)) 2048 else 1024)
    }
    val dirtyLast = if ((changed1 and 0x6000) == 0) dirty1 or (if (composer.changed(paddingValues)) 16384 else 8192) else dirty1
    // The body runs unless every tracked parameter is reported unchanged and nothing is forced.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyLast and 0x2493) != 9362)) {
        val iconSpacing = ComponentSizes.iconSpacing(composer)
        val progressBits = dirtyLast and 0xe
        // The measure policy is rebuilt only when onLabelMeasured, singleLine, labelPosition,
        // labelProgress, paddingValues or the icon spacing changes. The content slots do not
        // affect it.
        val policyChanged = ((dirtyLast and 0x70) == 32) or ((dirty and 0xe000000) == 67108864) or
            ((dirty and 0x70000000) == 536870912) or
            (progressBits == 4 || (dirtyLast and 8) != 0 && composer.changed(labelProgress)) or
            ((dirtyLast and 0xe000) == 16384) or composer.changedFloat(iconSpacing)
        var policySlot = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (policyChanged || policySlot === empty) {
            val created = TextFieldMeasurePolicy(onLabelMeasured, singleLine, labelPosition, labelProgress, paddingValues, iconSpacing)
            composer.updateRememberedValue(created)
            policySlot = created
        }
        val measurePolicy = policySlot as TextFieldMeasurePolicy
        val layoutDirection = composer.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirection
        val keyHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, baseModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, measurePolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSetup.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        // The container is emitted first, so it is drawn beneath every other slot.
        container.render(composer, (dirtyLast shr 6) and 0xe)
        val minimumInteractive = MinimumInteractiveModifier.a
        // Each optional slot is wrapped in its own box node. A null slot is replaced by an empty
        // group under its own key, so adding or removing one slot does not shift the groups of the
        // others.
        if (leadingIcon != null) {
            composer.startReplaceGroup(2145628269)
            val slotModifier = androidx.compose.ui.layout.a.c(baseModifier, "Leading").then(minimumInteractive)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val slotHash = ComposeUtil.keyHash(composer.compositeKeyState)
            val slotLocals = composer.currentCompositionLocalMap()
            val slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, slotLocals)
            if (composer.inserting || composer.rememberedValue() != slotHash) {
                ComposeSetup.updateKeyHash(slotHash, composer, slotHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            leadingIcon.render(composer, (dirty shr 12) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(2145874285)
            composer.end(false)
        }
        if (trailingIcon != null) {
            composer.startReplaceGroup(2145917003)
            val slotModifier = androidx.compose.ui.layout.a.c(baseModifier, "Trailing").then(minimumInteractive)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val slotHash = ComposeUtil.keyHash(composer.compositeKeyState)
            val slotLocals = composer.currentCompositionLocalMap()
            val slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, slotLocals)
            if (composer.inserting || composer.rememberedValue() != slotHash) {
                ComposeSetup.updateKeyHash(slotHash, composer, slotHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            trailingIcon.render(composer, (dirty shr 15) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(2146164941)
            composer.end(false)
        }
        val ltr = LayoutDirection.Ltr
        var startPadding: Float
        // In left-to-right layouts start and end padding come straight from paddingValues. In any
        // other direction the two are swapped.
        if (layoutDirection == ltr) {
            startPadding = paddingValues.startPadding(layoutDirection)
        } else {
            startPadding = paddingValues.endPadding(layoutDirection)
        }
        var endPadding: Float
        if (layoutDirection == ltr) {
            endPadding = paddingValues.endPadding(layoutDirection)
        } else {
            endPadding = paddingValues.startPadding(layoutDirection)
        }
        // Icons already provide their own spacing
        if (leadingIcon != null) {
            // Example: a start padding of 16 with an icon spacing of 12 leaves 4. A spacing larger
            // than the padding leaves 0.
            startPadding -= iconSpacing
            if (startPadding < 0.0f) {
                startPadding = 0.0f
            }
        }
        if (trailingIcon != null) {
            endPadding -= iconSpacing
            if (endPadding < 0.0f) {
                endPadding = 0.0f
            }
        }
        // The prefix box takes the start padding plus a gap of 2 toward the text, so the text gets
        // no start padding of its own while a prefix is present.
        if (prefix != null) {
            composer.startReplaceGroup(2146868920)
            val slotModifier = androidx.compose.foundation.layout.a.m(
                androidx.compose.foundation.layout.b.u(
                    androidx.compose.foundation.layout.b.i(androidx.compose.ui.layout.a.c(baseModifier, "Prefix"), 24.0f, 0.0f, 2),
                    3
                ), startPadding, 0.0f, 2.0f, 0.0f, 10
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val slotHash = ComposeUtil.keyHash(composer.compositeKeyState)
            val slotLocals = composer.currentCompositionLocalMap()
            val slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, slotLocals)
            if (composer.inserting || composer.rememberedValue() != slotHash) {
                ComposeSetup.updateKeyHash(slotHash, composer, slotHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            prefix.render(composer, (dirty shr 18) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(2147196621)
            composer.end(false)
        }
        if (suffix != null) {
            composer.startReplaceGroup(2147239866)
            val slotModifier = androidx.compose.foundation.layout.a.m(
                androidx.compose.foundation.layout.b.u(
                    androidx.compose.foundation.layout.b.i(androidx.compose.ui.layout.a.c(baseModifier, "Suffix"), 24.0f, 0.0f, 2),
                    3
                ), 2.0f, 0.0f, endPadding, 0.0f, 10
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val slotHash = ComposeUtil.keyHash(composer.compositeKeyState)
            val slotLocals = composer.currentCompositionLocalMap()
            val slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, slotLocals)
            if (composer.inserting || composer.rememberedValue() != slotHash) {
                ComposeSetup.updateKeyHash(slotHash, composer, slotHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            suffix.render(composer, (dirty shr 21) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2147401651)
            composer.end(false)
        }
        // Text and placeholder share this modifier: start padding only without a prefix, end
        // padding only without a suffix.
        val textModifier = androidx.compose.foundation.layout.a.m(
            androidx.compose.foundation.layout.b.u(androidx.compose.foundation.layout.b.i(baseModifier, 24.0f, 0.0f, 2), 3),
            if (prefix == null) startPadding else 0.0f, 0.0f, if (suffix == null) endPadding else 0.0f, 0.0f, 10
        )
        if (placeholder != null) {
            composer.startReplaceGroup(-2147031666)
            placeholder.renderWith(androidx.compose.ui.layout.a.c(baseModifier, "Hint").then(textModifier), composer, (dirty shr 3) and 0x70)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2146940371)
            composer.end(false)
        }
        val fieldModifier = androidx.compose.ui.layout.a.c(baseModifier, "TextField").then(textModifier)
        val fieldPolicy = BoxPolicies.boxMeasurePolicy(topStart, true)
        val fieldHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val fieldLocals = composer.currentCompositionLocalMap()
        val fieldMaterialized = ModifierMaterializer.materialize(composer, fieldModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, fieldPolicy)
        NodeUpdater.set(composer, setLocals, fieldLocals)
        if (composer.inserting || composer.rememberedValue() != fieldHash) {
            ComposeSetup.updateKeyHash(fieldHash, composer, fieldHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, fieldMaterialized)
        textField.invoke(composer, (dirty shr 3) and 0xe)
        composer.end(true)
        if (label != null) {
            composer.startReplaceGroup(-2146287790)
            // The progress reader is rebuilt when labelProgress changed, by equality through value
            // 4, or by instance when bit 8 is set.
            val progressChanged = if (progressBits != 4 && ((dirtyLast and 8) == 0 || !composer.changedInstance(labelProgress))) 0 else 1
            var readerSlot = composer.rememberedValue()
            if (progressChanged != 0 || readerSlot === empty) {
                readerSlot = LabelProgressReader(labelProgress, 0.toByte())
                composer.updateRememberedValue(readerSlot)
            }
            val progressReader = readerSlot as Action
            val slotModifier = androidx.compose.ui.layout.a.c(
                androidx.compose.foundation.layout.b.u(
                    androidx.compose.ui.layout.a.b(baseModifier, PlacementCallback(progressReader, 6.toByte())),
                    3
                ), "Label"
            ).then(baseModifier)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val slotHash = ComposeUtil.keyHash(composer.compositeKeyState)
            val slotLocals = composer.currentCompositionLocalMap()
            val slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, slotLocals)
            if (composer.inserting || composer.rememberedValue() != slotHash) {
                ComposeSetup.updateKeyHash(slotHash, composer, slotHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            label.render(composer, (dirty shr 9) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2145892819)
            composer.end(false)
        }
        if (supporting != null) {
            composer.startReplaceGroup(-2145844304)
            // The supporting text gets 16 on each side and 4 above.
            val slotModifier = androidx.compose.foundation.layout.a.i(
                androidx.compose.foundation.layout.b.u(
                    androidx.compose.foundation.layout.b.i(androidx.compose.ui.layout.a.c(baseModifier, "Supporting"), 16.0f, 0.0f, 2),
                    3
                ), Paddings(16.0f, 4.0f, 16.0f, 0.0f)
            )
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val slotHash = ComposeUtil.keyHash(composer.compositeKeyState)
            val slotLocals = composer.currentCompositionLocalMap()
            val slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy)
            NodeUpdater.set(composer, setLocals, slotLocals)
            if (composer.inserting || composer.rememberedValue() != slotHash) {
                ComposeSetup.updateKeyHash(slotHash, composer, slotHash, setKeyHash)
            }
            NodeUpdater.set(composer, setModifier, slotMaterialized)
            supporting.render(composer, (dirtyLast shr 9) and 0xe)
            composer.end(true)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-2145508915)
            composer.end(false)
        }
        // Closes the outer layout node opened before the container.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = TextFieldLayoutRestart(
            textField, placeholder, label, leadingIcon, trailingIcon, prefix, suffix, singleLine, labelPosition,
            labelProgress, onLabelMeasured, container, supporting, paddingValues, changed, changed1
        )
    }
}

/**
 * Alert dialog for one app. All three parameters are compared on every call.
 */
fun AppDetailsDialog(
    visible: Boolean,
    apps: List<*>,
    app: AppInfo?,
    onDismiss: Action,
    onUpdate: Handler,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1198965600)
    val dirty = changed or (if (composer.changedBoolean(visible)) 4 else 2) or (if (composer.changed(apps)) 32 else 16) or
        (if (composer.changedInstance(app)) 256 else 128)
    var scope: RecomposeScope?
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Nothing is shown unless visible is true and app is non-null. The restart block is still
        // installed before returning.
        if (!visible || app == null) {
            scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AppDetailsDialogRestart(visible, apps, app, onDismiss, onUpdate, changed, 0.toByte())
                return
            }
            return
        }
        val context = composer.consume(LocalContext) as Context
        // Content, dismiss button and both title slots are lambdas remembered under fixed keys.
        // Each one captures the values it uses.
        Dialogs.alertDialog(
            onDismiss,
            ComposableLambdas.remember(-1741819932, AppDetailsContent(context, apps, app, onUpdate, onDismiss, 3.toByte()), composer),
            null,
            ComposableLambdas.remember(-1618538266, DismissButton(onDismiss, 3.toByte()), composer),
            ComposableLambdas.remember(-1495256600, AppDetailsTitle(app, 0.toByte()), composer),
            ComposableLambdas.remember(713867881, AppDetailsTitle(app, 1.toByte()), composer),
            null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276
        )
    } else {
        composer.skipToGroupEnd()
    }
    scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.block = AppDetailsDialogRestart(visible, apps, app, onDismiss, onUpdate, changed, 1.toByte())
}

/**
 * Switch that controls whether the history URL is replaced on redirect. It reads the stored value
 * and locked flag by key and sends changes to a remembered updater.
 */
fun ReplaceHistoryUrlSetting(changed: Int, composer: Composer) {
    composer.startRestartGroup(1913167817)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        val settings = (if (remembered === empty) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
        val title = stringResource(2131625135, composer)
        val summary = stringResource(2131624477, composer)
        val enabled = settings.replaceHistoryUrlOnRedirect()
        val locked = settings.isLocked("web_browsing.replace_history_url_on_redirect")
        val settingsChanged = composer.changedInstance(settings)
        var update = composer.rememberedValue()
        if (settingsChanged || update === empty) {
            update = BrowsingSettingUpdater(settings, 5.toByte())
            composer.updateRememberedValue(update)
        }
        SharedUi.switchPreference(
            title, summary, enabled, "web_browsing.replace_history_url_on_redirect", locked, update as Handler, null,
            null, composer, 3072, 192
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = BrowsingSettingRestart(changed, 6.toByte())
    }
}

/**
 * Text preference for the search URL prefix, with a picker that offers preset providers. Input is
 * checked by a validator, and errorText is shown when the check fails.
 */
fun SearchProviderSetting(changed: Int, composer: Composer) {
    composer.startRestartGroup(-1426608735)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val remembered = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        val settings = (if (remembered === empty) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
        val locked = settings.isLocked("web_browsing.search_provider_url")
        // Each preset pairs a display name from resources with a query URL prefix. The last entry
        // pairs a separate name string with its own prefix.
        val google = SearchProvider(stringResource(2131624976, composer), "https://google.com/search?q=")
        val duckDuckGo = SearchProvider(stringResource(2131624974, composer), "https://duckduckgo.com?q=")
        val bing = SearchProvider(stringResource(2131624973, composer), "https://bing.com/search?q=")
        val yahoo = SearchProvider(stringResource(2131624980, composer), "https://search.yahoo.com/search?p=")
        val startpage = SearchProvider(stringResource(2131624977, composer), "https://startpage.com/do/search?q=")
        val ecosia = SearchProvider(stringResource(2131624975, composer), "https://ecosia.org/search?q=")
        val unduck = SearchProvider(stringResource(2131624978, composer), "https://unduck.link?q=")
        val customName = stringResource(2131624979, composer)
        // The provider list is rebuilt on every composition and handed to the picker lambda with
        // the locked flag and settings.
        val providers = CompositionSupport.listOfItems(
            arrayOf(google, duckDuckGo, bing, yahoo, startpage, ecosia, unduck, SearchProvider(customName, "https://search.redirect.example?q="))
        )
        val title = stringResource(2131625137, composer)
        val summary = formatStringResource(2131624482, arrayOf("https://duckduckgo.com?q="), composer)
        val currentUrl = settings.searchProviderUrl()
        val lockedValue = settings.isLocked("web_browsing.search_provider_url")
        val errorText = stringResource(2131624813, composer)
        var validatorSlot = composer.rememberedValue()
        if (validatorSlot === empty) {
            // The validator has no inputs, so it is created once and kept.
            validatorSlot = UrlValidator(27.toByte())
            composer.updateRememberedValue(validatorSlot)
        }
        val validator = validatorSlot as Handler
        val settingsChanged = composer.changedInstance(settings)
        var update = composer.rememberedValue()
        if (settingsChanged || update === empty) {
            update = BrowsingSettingUpdater(settings, 10.toByte())
            composer.updateRememberedValue(update)
        }
        // The same default URL serves as the field's default and as the summary's format argument.
        RowColumnSupport.textPreference(
            title, summary, "https://duckduckgo.com?q=", currentUrl, false, null, "web_browsing.search_provider_url",
            lockedValue, null, validator, errorText, update as Handler, null, false, null, null, null,
            ComposableLambdas.remember(-122282539, SearchProviderPicker(locked, settings, providers, 0.toByte()), composer),
            composer, 806904192, 100663296, 258336
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SearchProviderRestart(changed, 9.toByte())
    }
}

/**
 * Settings screen: a column within the safe drawing insets holds the top bar, a scrolling list of
 * browsing settings and the bottom bar.
 */
fun BrowsingSettingsScreen(navigator: Navigator, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1764919584)
    val dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fillMaxSize = androidx.compose.foundation.layout.b.c
        val insetHolders = WindowInsetsRegistry.viewHolders
        val screenModifier = androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.layout.a.m(
                InsetsModifiers.windowInsetsPadding(fillMaxSize, WindowInsetsHolder.current(composer).safeDrawing),
                0.0f, 4.0f, 0.0f, 0.0f, 13
            ), 16.0f, 0.0f, 2
        )
        val top = Arrangements.TOP
        val start = CoreConstants.START
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val keyHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, screenModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSetup.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val title = stringResource(2131624551, composer)
        val navigatorBits = dirty and 0xe
        StateFactory.topBar(navigator, title, false, null, null, null, composer, navigatorBits, 60)
        LayoutSupport.sectionSpacer(null, composer, 0)
        // Weight 1 makes the scroll area take the height that the bars leave free, which keeps the
        // bottom bar at the bottom whether the list is short or long.
        val contentModifier = RowColumnSupport.verticalScroll(LayoutWeightElement(1.0f, true), RowColumnSupport.rememberScrollState(composer))
        val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val contentHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, contentPolicy)
        NodeUpdater.set(composer, setLocals, contentLocals)
        if (composer.inserting || composer.rememberedValue() != contentHash) {
            ComposeSetup.updateKeyHash(contentHash, composer, contentHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, contentMaterialized)
        LayoutSupport.browsingSetting(0, composer)
        val baseModifier = BaseModifier.MODIFIER
        Dividers.horizontalDivider(androidx.compose.foundation.layout.a.m(baseModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0.0f, 0L, composer, 6, 6)
        WebSettingEntry.webSettingContent(0, composer)
        ScreenParts.webSetting(0, composer)
        WebOptionEntry.webOptionContent(0, composer)
        WebToggleEntry.webToggleContent(0, composer)
        ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(baseModifier, 8.0f))
        composer.end(true)
        // The bottom bar is emitted after the scroll column closes. It is a sibling of that column
        // and does not scroll.
        StateFactory.bottomBar(navigator, composer, navigatorBits)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingsScreenRestart(navigator, changed, 13.toByte())
    }
}

/**
 * Overview settings screen: a top bar over a scroll area that fills the whole size without weight,
 * holding the setting entries and two action cards.
 */
fun OverviewSettingsScreen(navigator: Navigator, composer: Composer, changed: Int) {
    composer.startRestartGroup(1038582722)
    val dirty = (if (composer.changedInstance(navigator)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fillMaxSize = androidx.compose.foundation.layout.b.c
        val insetHolders = WindowInsetsRegistry.viewHolders
        val screenModifier = androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.layout.a.m(
                InsetsModifiers.windowInsetsPadding(fillMaxSize, WindowInsetsHolder.current(composer).safeDrawing),
                0.0f, 4.0f, 0.0f, 0.0f, 13
            ), 16.0f, 0.0f, 2
        )
        val top = Arrangements.TOP
        val start = CoreConstants.START
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val keyHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val locals = composer.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(composer, screenModifier)
        val factory = NodeSetters.factory
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            ComposeSetup.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        StateFactory.topBar(navigator, stringResource(2131624579, composer), false, null, null, null, composer, dirty and 0xe, 60)
        LayoutSupport.sectionSpacer(null, composer, 0)
        // Unlike the browsing screen, the scroll area uses fillMaxSize and no weight, and no
        // bottom bar follows.
        val contentModifier = RowColumnSupport.verticalScroll(fillMaxSize, RowColumnSupport.rememberScrollState(composer))
        val contentPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
        val contentHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val contentLocals = composer.currentCompositionLocalMap()
        val contentMaterialized = ModifierMaterializer.materialize(composer, contentModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, contentPolicy)
        NodeUpdater.set(composer, setLocals, contentLocals)
        if (composer.inserting || composer.rememberedValue() != contentHash) {
            ComposeSetup.updateKeyHash(contentHash, composer, contentHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, contentMaterialized)
        ComponentSizes.overviewEntry(0, composer)
        OverviewEntry.overviewEntryContent(0, composer)
        OverviewOption.overviewOptionContent(0, composer)
        OverviewToggle.overviewToggleContent(0, composer)
        ScreenParts.overviewSetting(0, composer)
        CommonCalls.overviewSection(0, composer)
        ChoicePreferences.overviewChoice(0, composer)
        val baseModifier = BaseModifier.MODIFIER
        ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(baseModifier, 16.0f))
        // A column policy with spacing 10 stacks the two action cards vertically.
        val rowPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(10.0f, AlignmentLambda(3.toByte())), start, composer, 6)
        val rowHash = ComposeUtil.keyHash(composer.compositeKeyState)
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, baseModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, rowPolicy)
        NodeUpdater.set(composer, setLocals, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            ComposeSetup.updateKeyHash(rowHash, composer, rowHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, rowMaterialized)
        val firstTitle = stringResource(2131624513, composer)
        val firstSummary = stringResource(2131624578, composer)
        val navigatorChanged = composer.changedInstance(navigator)
        // Each card's action sits in its own remembered slot and is rebuilt when the navigator
        // instance changes.
        var firstAction = composer.rememberedValue()
        val empty = ComposerMarkers.EMPTY
        if (navigatorChanged || firstAction === empty) {
            firstAction = SettingsNavigate(navigator, 11.toByte())
            composer.updateRememberedValue(firstAction)
        }
        ComposeUtil.actionCard(firstTitle, firstSummary, firstAction as Action, composer, 0)
        val secondTitle = stringResource(2131624508, composer)
        val secondSummary = stringResource(2131624507, composer)
        val navigatorChangedAgain = composer.changedInstance(navigator)
        var secondAction = composer.rememberedValue()
        if (navigatorChangedAgain || secondAction === empty) {
            secondAction = SettingsNavigate(navigator, 12.toByte())
            composer.updateRememberedValue(secondAction)
        }
        ComposeUtil.actionCard(secondTitle, secondSummary, secondAction as Action, composer, 0)
        // Closes the card column. The two calls after the spacer close the scroll column and then
        // the screen column.
        composer.end(true)
        ScreenParts.spacer(composer, androidx.compose.foundation.layout.b.g(baseModifier, 16.0f))
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = SettingsScreenRestart(navigator, changed, 28.toByte())
    }
}

/**
 * Returns the index of [value] in the sorted [array], or -(insertion point + 1) when absent.
 */
fun binarySearchLong(array: LongArray, value: Long): Int {
    // Example: searching for 25 in [10, 20, 30] moves low to 2 and high to 1, so the result is -3,
    // meaning insertion point 2.
    var high = array.size - 1
    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint correct even when low + high overflows Int.
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (value > midValue) {
            low = mid + 1
            continue
        }
        // At this point value is not greater than midValue, so not being less means it is equal.
        if (value >= midValue) {
            return mid
        }
        high = mid - 1
    }
    // low is the insertion point here. Returning -(low + 1) keeps every miss negative, even for
    // insertion point 0.
    low++
    return -low
}

/**
 * Accepts indices from 0 to size - 1. Example: index 5 with size 5 fails.
 */
fun checkIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    Throwers.indexOutOfBounds(IndexMessages.pair(index, size, "index: ", ", size: "))
}

/**
 * Unlike checkIndex, index may equal size, as an insertion point can.
 */
fun checkPositionIndex(index: Int, size: Int) {
    if (index >= 0 && index <= size) {
        return
    }
    Throwers.indexOutOfBounds(IndexMessages.pair(index, size, "index: ", ", size: "))
}

/**
 * Bounds are checked first, then order. Example with size 5: fromIndex 3 with toIndex 2 fails the
 * order check as an illegal argument, while toIndex 6 fails the bounds check whatever the order.
 */
fun checkRangeIndices(fromIndex: Int, toIndex: Int, size: Int) {
    if (fromIndex >= 0 && toIndex <= size) {
        if (fromIndex <= toIndex) {
            return
        }
        Throwers.illegalArgument(IndexMessages.pair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "))
        return
    }
    CommonCalls.indexOutOfBounds(size, RangeMessages.compose("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "))
}

/**
 * Returns the value limited to the closed range. Equal bounds are allowed and pin the result to
 * that value. A NaN receiver fails both comparisons and comes back unchanged.
 */
fun Double.coerceInDouble(minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) {
        return minimumValue
    }
    if (this > maximumValue) {
        return maximumValue
    }
    return this
}

/**
 * Float version of the same clamp. Example: 1.5f clamped to 0f..1f gives 1f.
 */
fun Float.coerceInFloat(minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) {
        return minimumValue
    }
    if (this > maximumValue) {
        return maximumValue
    }
    return this
}

/**
 * Example: 15 clamped to 0..10 gives 10, and -3 gives 0.
 */
fun Int.coerceInInt(minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException(
            "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue."
        )
    }
    if (this < minimumValue) {
        return minimumValue
    }
    if (this > maximumValue) {
        return maximumValue
    }
    return this
}

/**
 * Pins the value to the symmetric bound 4611686018427387903. Example: Long.MAX_VALUE becomes
 * 4611686018427387903, and Long.MIN_VALUE becomes -4611686018427387903.
 */
fun Long.clampToSafeLong(): Long {
    if (this < -4611686018427387903L) {
        return -4611686018427387903L
    }
    if (this > 4611686018427387903L) {
        return 4611686018427387903L
    }
    return this
}

/**
 * Like coerceInFloat, except that every comparison goes through FloatRange.lessThanOrEquals. start
 * is returned only when the value is at most start and start is not at most the value, that is
 * strictly below it. end is returned likewise only when the value lies strictly above it.
 */
fun Float.coerceInFloatRange(range: FloatRange): Comparable<*> {
    val end = range.endInclusive
    val start = range.start
    // A NaN start or end fails this test and is rejected as an empty range.
    if (!(start <= end)) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
    }
    if (FloatRange.lessThanOrEquals(this, start) && !FloatRange.lessThanOrEquals(start, this)) {
        return start
    }
    return if (FloatRange.lessThanOrEquals(end, this) && !FloatRange.lessThanOrEquals(this, end)) end else this
}

/**
 * Collects the key actions reachable from this node, dropping leading, repeated and trailing
 * root markers and the actions that a registered predicate rejects.
 */
fun NodeRef.createFilterList(): FilterList {
    // The traversal below fills filterList with entries and predicates through the visitor, which
    // pairs a registrar with a method reference to the holder's addFilter.
    val filterList = FilterHolder()
    val addFilter = MethodReference(
        1, filterList, FilterHolder::class.java, "addFilter",
        "addFilter\$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 5.toByte()
    )
    val registrar = FilterRegistrar(filterList, 5.toByte())
    val visitor = FilterRegistrar(registrar, addFilter)
    NodeTraversal.traverse(this, TraversalKeys.FILTER, visitor)
    val safe = ArrayBuilder()
    val entries = filterList.entries
    val content = entries.content
    val size = entries.size
    var lastKey: KeyAction? = null
    var i = 0
    var leading = true
    var rootKey: KeyAction
    // ROOT markers before the first other action are dropped, and a ROOT right after a kept ROOT
    // is dropped. Any other action is kept only if every registered predicate returns true.
    // Example: [ROOT, A, ROOT, ROOT, B, ROOT] yields A, ROOT, B once the trailing ROOT is removed.
    while (true) {
        rootKey = KeyActions.ROOT
        if (i >= size) {
            break
        }
        val action = content[i] as KeyAction
        // leading stays true only while every entry seen so far has been ROOT.
        if (!leading || action !== rootKey) {
            run check@{
                if (action !== rootKey || lastKey !== rootKey) {
                    if (action !== rootKey) {
                        val predicates = filterList.predicates
                        val predicateContent = predicates.content
                        val predicateCount = predicates.size
                        for (j in 0 until predicateCount) {
                            if (!((predicateContent[j] as Handler).handle(action) as Boolean)) {
                                return@check
                            }
                        }
                    }
                    safe.add(action)
                    // lastKey tracks kept actions only. A rejected action between two ROOTs
                    // therefore still lets the second ROOT be dropped.
                    lastKey = action
                }
            }
            leading = false
        }
        i++
    }
    // Repeats were already collapsed, so at most one trailing ROOT can remain and a single removal
    // is enough.
    if ((if (!safe.isEmpty()) safe.content[safe.size - 1] else null) as KeyAction? === rootKey) {
        safe.removeAt(safe.size - 1)
    }
    // The array view is created once and cached on the builder, so later reads share it.
    var view = safe.view
    if (view == null) {
        view = ArrayView(safe, 0.toByte())
        safe.view = view
    }
    return FilterList(view)
}
