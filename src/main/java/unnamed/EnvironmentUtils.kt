/*
 * Gathers unrelated top-level helpers into one JVM facade class named EnvironmentUtils, which
 * other files may also contribute to. They fall into groups: JSON error-message builders, Android
 * device, view and rectangle utilities, suspend routines for pointer gestures and animated list
 * scrolling, and Compose UI functions for a text-field decoration, several settings rows, a file
 * browser and two settings screens. The Compose functions take the composer and change-bit masks
 * as plain parameters and all follow one order: open a restart group, work out which arguments
 * changed, run or skip the body, then close the group and register a restart block holding the
 * same arguments. Values are remembered by reading composer slots in call order, so inserting,
 * removing or reordering a remember step shifts every later slot. The gesture and scroll routines
 * share counters and flags with their callbacks through small mutable box objects that the
 * callbacks change while the suspend call waits.
 */
@file:JvmName("EnvironmentUtils")
@file:JvmMultifileClass

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.graphics.Rect
import android.graphics.RectF
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewParent

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalContext

import java.io.File
import java.util.AbstractMap
import java.util.ConcurrentModificationException
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentMap

import uk.belvetix.webviewkiosk.services.MqttForegroundService

/**
 * Calls action once per entry, passing the key and value read from it. Failures while reading an
 * entry are handled differently depending on whether the map also implements ConcurrentMap.
 */
fun AbstractMap<*, *>.forEachEntry(action: BiConsumerCompat) {
    // Any AbstractMap that also implements ConcurrentMap takes this branch.
    if (this is ConcurrentMap<*, *>) {
        // Entries removed concurrently are skipped.
        for (entry in (this as ConcurrentMap<*, *>).entries) {
            val key: Any?
            val value: Any?
            try {
                // Key and value are both read before action runs, so action is never called for an
                // entry whose key was read but whose value then failed.
                key = entry.key
                value = entry.value
            } catch (e: IllegalStateException) {
                continue
            }
            action.accept(key, value)
        }
    } else {
        for (entry in this.entries) {
            val key: Any?
            val value: Any?
            try {
                key = entry.key
                value = entry.value
            } catch (e: IllegalStateException) {
                // A plain map gets no such tolerance. An IllegalStateException while reading an
                // entry is rethrown as ConcurrentModificationException, with the original
                // exception kept as its cause, and iteration stops there.
                throw ConcurrentModificationException().apply { initCause(e) }
            }
            action.accept(key, value)
        }
    }
}

/**
 * Builds the message from optional parts. For example, position 5, reason "Expected quote", path
 * "$.a", hint null and input "{a}" give "Unexpected JSON token at offset 5: Expected quote at
 * path: $.a", followed by a newline and "JSON input: {a}". A negative position drops the offset
 * prefix, so -1 yields the reason alone.
 */
fun buildJsonErrorMessage(position: Int, reason: String, path: String?, hint: String?, input: String?): String = buildString {
    if (position >= 0) {
        append("Unexpected JSON token at offset $position: ")
    }
    append(reason)
    // A null or blank path, and likewise a null or blank hint, adds nothing. The input is appended
    // whenever it is non-null, even if it is empty.
    if (path != null && !StringExt.isBlank(path)) {
        append(" at path: ")
        append(path)
    }
    if (hint != null && !StringExt.isBlank(hint)) {
        append("\n$hint")
    }
    if (input != null) {
        append("\nJSON input: ")
        append(input)
    }
}

/**
 * Ordinals 0 to 5 select the six specs in this fixed order: the three spatial specs (default,
 * fast, slow), then the three effects specs in the same order. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
fun MotionSchemeSpecs.pickTextStyle(df: MotionSchemeKey): MotionSpec = when (df.ordinal) {
    0 -> MotionSchemeSpecs.defaultSpatial
    1 -> MotionSchemeSpecs.fastSpatial
    2 -> MotionSchemeSpecs.slowSpatial
    3 -> MotionSchemeSpecs.defaultEffects
    4 -> MotionSchemeSpecs.fastEffects
    5 -> MotionSchemeSpecs.slowEffects
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns the node's bounds in the coordinate space of ancestorView. It shifts the bounds by the
 * child's screen position and subtracts the ancestor's screen position. Example: child at (100,
 * 200), bounds (10, 20, 50, 60) and ancestor at (40, 50) give Rect(70, 170, 110, 210). Edges are
 * truncated to Int before the offsets are added.
 */
fun getRelativeBounds(holder: NodeHolder, childView: View, ancestorView: View): Rect? {
    val childLocation = IntArray(2)
    childView.getLocationOnScreen(childLocation)

    val ancestorLocation = IntArray(2)
    ancestorView.getLocationOnScreen(ancestorLocation)

    // Both conversions must succeed: a null from either one makes the whole method return null.
    // The cast throws ClassCastException if holder is any NodeHolder other than NodeHolderImpl.
    val bounds = LayoutSupport.findRectInLocalCoordinates((holder as NodeHolderImpl).node)
        ?.let { LayoutSupport.findRectInRootCoordinates(it) }
        ?: return null

    return Rect(
        childLocation[0] + bounds.left.toInt() - ancestorLocation[0],
        childLocation[1] + bounds.top.toInt() - ancestorLocation[1],
        childLocation[0] + bounds.right.toInt() - ancestorLocation[0],
        childLocation[1] + bounds.bottom.toInt() - ancestorLocation[1]
    )
}

/**
 * Resolves the layout node behind node.delegate and returns the view held by its interop host. If
 * there is no host or no view, error() throws IllegalStateException with the message below.
 */
fun getInteropView(node: InteropNode): View {
    val view = UiNodeSupport.requireLayoutNode(node.delegate).interopViewHost?.interopView
    if (view != null) {
        return view
    }
    error("Could not fetch interop view")
}

/**
 * Every LabelPosition receiver passes this type check, so the result is AlignmentConstants.start.
 */
fun LabelPosition.toAlignment(): AlignmentValue? {
    if (this is LabelPosition) {
        return AlignmentConstants.start
    }
    Failures.unknownValue(this, "Unknown position: ")
    return null
}

fun getParcelableList(key: String, bundle: Bundle): ArrayList<Bundle> {
    val type = Bundle::class.java
    // API 34 and later use the type-checked overload with Bundle as the element class. Older
    // releases fall back to the deprecated unchecked overload.
    val list = if (Build.VERSION.SDK_INT >= 34) {
        bundle.getParcelableArrayList(key, type)
    } else {
        @Suppress("DEPRECATION") bundle.getParcelableArrayList<Bundle>(key)
    }
    // A missing key makes getParcelableArrayList return null. The key is then handed to
    // ComposeWidgets.missingKey, whose result becomes the return value.
    return list ?: ComposeWidgets.missingKey(key)
}

/**
 * Takes one snapshot of device state, querying each system service once. The readings are packed
 * into a DeviceStatus in constructor order.
 */
fun buildDeviceStatus(context: Context): DeviceStatus {
    val systemInfo = SystemInfo(context)
    val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
    // API 23 and later look up the battery service by class; earlier releases use the service name
    // constant. Both paths cast to BatteryManager.
    val batteryManager = if (Build.VERSION.SDK_INT >= 23) {
        context.getSystemService(BatteryManager::class.java) as BatteryManager
    } else {
        context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    }
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Reads the system brightness setting; 255 is used when the setting is absent.
    val screenBrightness = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 255)
    val companion = DeviceStatus.Companion

    // The argument order must match DeviceStatus's constructor. The app start time is a boxed
    // value and is widened to Long through Number. The battery reading is clamped to 0..100, so a
    // negative reading such as -1 becomes 0 and 120 becomes 100.
    return DeviceStatus(
        systemInfo.describe(),
        CommonWidgets.isLowRamDevice(activityManager),
        VerticalArrangement.memoryInfoOf(activityManager),
        (AppStartInfo.instance.startTimeMillis.value as Number).toLong(),
        batteryManager.getIntProperty(4).coerceIn(0, 100),
        DeviceMetrics.storageUsagePercent(context),
        screenBrightness,
        powerManager.isInteractive,
        DeviceMetrics.screenOrientation(context)
    )
}

/**
 * Reports a trailing comma found just before the end of an object or array. entity is inserted
 * into the message, so "array" gives "Trailing comma before the end of JSON array". The offset
 * passed is one less than the reader's current position.
 */
fun JsonReader.throwTrailingCommaError(entity: String) {
    fail(
        "Trailing comma before the end of JSON $entity",
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.",
        position - 1
    )
}

/**
 * Java callers see this function as isServiceRunning.
 */
@JvmName("isServiceRunning")
fun isForegroundServiceRunning(): Boolean {
    // The instance is read once, so the null check and isActive() act on the same service object
    // even if the shared reference is replaced in between.
    val service = MqttForegroundService.currentInstance.get()
    return service != null && service.isActive()
}

/**
 * Both ends are inclusive. With first visible index 3 and last visible index 8, positions 3 and 8
 * return true, while 2 and 9 return false.
 */
fun isPositionInRange(scope: ScrollScopeAdapter, position: Int): Boolean {
    return position <= scope.lastVisibleIndex() && (scope.state as ListScrollState).firstVisibleIndex() <= position
}

/**
 * Returns false at the first change whose type is not 2, and true only if every change has type 2.
 * An event with no changes yields true.
 */
fun areAllPointersUp(event: PointerEventRef): Boolean {
    val changes = event.changes
    for (i in 0 until changes.size) {
        if ((changes[i] as PointerChangeRef).type != 2) {
            return false
        }
    }
    return true
}

/**
 * Shortens csq for display in messages, keeping text near pos when pos is known. "....." marks
 * each side where text was cut.
 */
fun truncateAround(pos: Int, csq: CharSequence): CharSequence =
    if (csq.length < 200 || pos == -1) {
        if (csq.length < 200) {
            csq
        } else {
            // pos == -1 on long input keeps only the last 60 characters. For example, a
            // 250-character input becomes "....." followed by characters 190 to 249.
            val end = csq.length - 60
            if (end > 0) {
                "....." + csq.subSequence(end, csq.length).toString()
            } else {
                csq
            }
        }
    } else {
        // Keeps a window of up to 60 characters, from pos - 30 up to pos + 30, with both ends
        // clamped to the text. Example: length 300 and pos 100 give "....." + characters 70..129 +
        // ".....".
        val prefixEnd = pos - 30
        val postfixStart = pos + 30

        // Prefix and postfix are added only on sides where text was cut. With pos 20, prefixEnd is
        // -10, so the window starts at 0 and no leading "....." is added. With pos 285 in a
        // 300-character text, postfixStart 315 is clamped to 300 and the trailing "....." is
        // dropped.
        val prefix = if (prefixEnd <= 0) "" else "....."
        val postfix = if (postfixStart >= csq.length) "" else "....."

        StringBuilder(prefix)
            .append(
                csq.subSequence(
                    if (prefixEnd < 0) 0 else prefixEnd,
                    if (postfixStart > csq.length) csq.length else postfixStart
                ).toString()
            )
            .append(postfix)
            .toString()
    }

/**
 * Returns half of the small text style's font size in pixels. A size that fails the unit test
 * below is replaced by the fallback size first.
 */
fun getStrokeHalfWidth(composer: ComposerRef): Float {
    val fontSize = (composer.consume(TypographyLocals.localTypography) as TypographySet).smallStyle.spanStyle.fontSize
    val fallback = TextUnitDefaults.fallbackFontSize
    // Anything that is not an sp value falls back to the default size.
    val size = if ((0xff00000000L and fontSize) != 4294967296L) fallback else fontSize
    // toPx runs at the current density, so a size that converts to 28 px gives 14f.
    return (composer.consume(UiLocals.density) as DensityRef).toPx(size) / 2f
}

/**
 * This handles one press: it updates the multi-click count, offers the press to drag.onStart, then
 * tracks the pointer until up or cancel.
 */
// Java frames resume this under the name run.
@JvmName("run")
suspend fun processPointerDrag(
    currentEvent: PointerScopeRef,
    drag: ClickDragHandler,
    change: TapTracker,
    event: PointerEventRef
) {
    // Captured before the count is updated, so the click kind chosen below can be compared against
    // it.
    val singleClick = SharedConstants.singleClick
    val timing = change.config as ViewConfigRef
    val currentDown = change.lastDown as PointerChangeRef?

    val currentPointer = event.changes[0] as PointerChangeRef
    // A press counts as a repeat only if it comes within the double-tap timeout of the previous
    // down and lies within the touch slop of it for that pointer type. Example: previous down at
    // 1000 ms, this one at 1200 ms, timeout 300 ms, distance 5 px and slop 8 px raise the count
    // from 1 to 2. Moving 10 px, or waiting 400 ms, resets it to 1.
    if (currentDown != null &&
        currentPointer.uptime - currentDown.uptime < timing.doubleTapTimeout() &&
        OffsetMath.distance(OffsetMath.minus(currentDown.position, currentPointer.position)) <
        GestureSupport.touchSlopFor(timing, currentDown.type)
    ) {
        change.count++
    } else {
        change.count = 1
    }

    // Stored before onStart is asked, so the next press measures its gap and distance from this
    // one even if this press is declined.
    change.lastDown = currentPointer

    val firstPointer = event.changes[0] as PointerChangeRef
    val clickCount = change.count
    // Every count of three or more maps to multiClick, so a fourth quick press is handled like the
    // third.
    val expectedButtons = when (clickCount) {
        1 -> singleClick
        2 -> SharedConstants.doubleClick
        else -> SharedConstants.multiClick
    }

    // A declined press returns here, skipping tracking and also skipping onEnd.
    if (!drag.onStart(firstPointer.position, expectedButtons, clickCount)) {
        return
    }

    // dragged starts true for double and multi clicks and false for a single click. The same box
    // is handed to ClickDragCallback, so a change made during tracking is visible when the result
    // is checked after trackPointer returns.
    val dragged = BooleanBox()
    dragged.value = expectedButtons != singleClick
    val upEvent = ClickDragCallback(drag, expectedButtons, dragged, 29.toByte())
    // Suspends while following the pointer with firstPointer's id and feeds its events to upEvent.
    // The Boolean result gates the consumption step below.
    val upOrCancel = GestureSupport.trackPointer(currentEvent, firstPointer.id, upEvent)

    // Leftover changes of the latest event are consumed only when tracking returned true and
    // dragged is set. Each change is consumed only if PointerChecks.shouldConsume accepts it.
    if (upOrCancel && dragged.value) {
        currentEvent.pointerNode.latestEvent.changes.forEach { item ->
            val pending = item as PointerChangeRef
            if (PointerChecks.shouldConsume(pending)) {
                pending.consume()
            }
        }
    }

    // Runs whenever onStart accepted the press, whether tracking returned true or false. An
    // exception or cancellation thrown out of trackPointer skips it.
    drag.onEnd()
}

/**
 * Example: NaN with key "ratio" gives "Unexpected special floating-point value NaN with key ratio.
 * By default, …". With a null key the text reads "…value NaN. By default, …".
 */
fun buildNonFiniteMessage(value: Number, key: String?): String = buildString {
    append("Unexpected special floating-point value ")
    append(value)
    // The let block returns the builder, which is non-null, so the elvis branch runs only when key
    // is null. Each path appends ". " exactly once.
    key?.let {
        append(" with key ")
        append(it)
        append(". ")
    } ?: append(". ")
    append("By default, non-finite floating point values are prohibited because they do not conform JSON specification.")
}

/**
 * Returns half of the space by which the minimum interactive size exceeds the icon size, never
 * less than 0. Example: a 48 minimum and a 24 icon give 12. A NaN minimum counts as 0, so the
 * result is 0 whenever iconSize is non-negative.
 */
fun getHalfExtraWidth(composer: ComposerRef): Float {
    val f = (composer.consume(SizeLocals.minimumInteractiveSize) as DpBox).value
    val difference = ((if (f.isNaN()) 0f else f) - SizeDefaults.iconSize) / 2f
    if (difference < 0f) {
        return 0f
    }
    return difference
}

/**
 * Each edge is converted with toInt, which truncates toward zero: 1.9 becomes 1 and -1.9 becomes
 * -1. The rectangle can therefore shrink or shift by up to one pixel per edge.
 */
fun toRect(rect: FloatRect): Rect {
    return Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
}

/**
 * Copies the four float edges unchanged.
 */
fun toRectF(rect: FloatRect): RectF {
    return RectF(rect.left, rect.top, rect.right, rect.bottom)
}

/**
 * Converts each Int edge to Float, in the same edge order as FloatRect.
 */
fun fromRect(r: Rect) = FloatRect(r.left.toFloat(), r.top.toFloat(), r.right.toFloat(), r.bottom.toFloat())

/**
 * Copies the four edges of the RectF into a FloatRect.
 */
fun fromRectF(r: RectF) = FloatRect(r.left, r.top, r.right, r.bottom)

/**
 * Waits for the first pointer of down to be released. If the release lies within touch slop of the
 * down position, it reports a press and then onRelease or onCancel, depending on whether the
 * follow-up tracking succeeds. If the pointer moved too far, no callback runs at all.
 */
suspend fun awaitTapOrCancel(
    currentEvent: PointerScopeRef,
    pressInteraction: PressHandler,
    down: PointerEventRef
) {
    try {
        val downEvent = ListSupport.first(down.changes) as PointerChangeRef
        // A null release result skips every callback, so the function returns without press,
        // release or cancel.
        val up = GestureSupport.awaitRelease(currentEvent, downEvent.id)
        up?.let { upEvent ->
            val consumed = upEvent.position
            val width = currentEvent.viewConfiguration()
            // Example: a 3 px move with an 8 px slop for that pointer type counts as a tap. A 12
            // px move falls through, and the function returns silently.
            if (OffsetMath.distance(OffsetMath.minus(downEvent.position, consumed)) <
                GestureSupport.touchSlopFor(width, downEvent.type)
            ) {
                // onPress receives the release position, not the down position.
                pressInteraction.onPress(consumed)
                // Tracks the released pointer's id with a PressMoveCallback bound to
                // pressInteraction. Its Boolean result decides between release and cancel.
                val isInside = GestureSupport.trackPointer(
                    currentEvent,
                    upEvent.id,
                    PressMoveCallback(pressInteraction, 1.toByte())
                )

                // true: the latest event's consumable changes are consumed first, then onRelease
                // runs. false: only onCancel runs.
                if (isInside) {
                    currentEvent.pointerNode.latestEvent.changes.forEach { item ->
                        val pending = item as PointerChangeRef
                        if (PointerChecks.shouldConsume(pending)) {
                            pending.consume()
                        }
                    }
                    pressInteraction.onRelease()
                    return
                }

                pressInteraction.onCancel()
                return
            }
        }
    } catch (cancellation: CancellationException) {
        // Cancellation at any point still reports onCancel, then rethrows, so the coroutine stays
        // cancelled and the caller sees the exception.
        pressInteraction.onCancel()
        throw cancellation
    }
}

@JvmName("validate")
fun validateFilterText(text: String) {
    var lineNumber = 1
    for (char in text) {
        // The code point is printed in uppercase hex padded to four digits, so code 27 prints as
        // U+001B.
        if (char.isISOControl() && char != '\t' && char != '\r' && char != '\n') {
            throw IllegalArgumentException(
                "Line $lineNumber: Filter list must be plain text (unexpected control character U+${
                    StringExt.padStart(4, char.code.toString(16).uppercase())
                }).")
        }
        // The counter rises after a character has been checked, so a bad character reports the
        // line it sits on. Only '\n' counts as a line break; a lone '\r' leaves the number
        // unchanged.
        if (char == '\n') {
            lineNumber++
        }
    }
}

/**
 * Reads the motion scheme from the composition local and picks the spec for this key through
 * pickTextStyle. The result therefore follows whichever scheme the enclosing composition provides.
 */
@JvmName("motionSpec")
fun MotionSchemeKey.getTextStyleFor(composer: ComposerRef): MotionSpec =
    (composer.consume(MotionLocals.localMotionScheme) as MotionSchemeSpecs)
        .pickTextStyle(this)

// Shared decoration (label, placeholder, icons, container) for filled and outlined text fields.
fun textFieldDecorationBox(
    kind: TextFieldKind,
    visualText: CharSequence,
    innerTextField: InnerTextFieldBlock,
    labelPosition: LabelPosition,
    label: ComposableBlock?,
    placeholder: ComposableBlock?,
    trailingIcon: ComposableBlock?,
    supportingText: ComposableBlock?,
    singleLine: Boolean,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSourceRef,
    contentPadding: PaddingValuesRef,
    colors: TextFieldColorsRef,
    container: ComposableBlock,
    composer: ComposerRef,
    changed: Int,
    changed1: Int
) {
    // Every path below, including skipping, reaches endRestartGroup at the end, so this group
    // always closes.
    composer.startRestartGroup(546805032)
    // Each parameter owns a 3-bit slot in the mask: kind uses bits 1-2, visualText bits 4-5, and
    // so on in steps of 3. When the caller left a slot as 0, the composer compares the value
    // itself and writes 4 << 3n if it changed or 2 << 3n if it did not. Example: an unknown kind
    // that changed sets bit 2, giving 4.
    var dirty = if ((changed and 6) == 0) (if (composer.changedInt(kind.ordinal)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(visualText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(innerTextField)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(labelPosition)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(placeholder)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(trailingIcon)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 536870912 else 268435456)
    }
    // dirty1 continues the same scheme for the remaining parameters, starting again at slot 0 with
    // supportingText.
    var dirty1 = if ((changed1 and 6) == 0) (if (composer.changedInstance(supportingText)) 4 else 2) or changed1 else changed1
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(singleLine)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(enabled)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedBoolean(isError)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(interactionSource)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(contentPadding)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(colors)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(container)) 8388608 else 4194304)
    }
    // The body is skipped only when bit 0 of dirty is clear and every checked slot in both masks
    // reads "unchanged". Any changed or unknown slot makes the comparisons differ and forces the
    // body to run.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x492493) != 4793490)) {
        // (dirty1 shr 12) and 0xe moves interactionSource's slot (bits 13-15) down to slot 0, so
        // the callee reads the change state as that of its own first parameter.
        val focused = ComposeWidgets.collectIsFocusedAsState(interactionSource, composer, (dirty1 shr 12) and 0xe).value as Boolean
        val unfocusedNotEmpty = InputPhase.UnfocusedNotEmpty
        val unfocusedEmpty = InputPhase.UnfocusedEmpty
        val focusedPhase = InputPhase.Focused
        // Focus wins over content. An unfocused field with empty visualText is UnfocusedEmpty; an
        // unfocused field with any text is UnfocusedNotEmpty.
        val inputState = if (focused) focusedPhase else if (visualText.length == 0) unfocusedEmpty else unfocusedNotEmpty
        // Priority is disabled, then error, then focused, then unfocused. The same order picks
        // placeholderColor, trailingIconColor and supportingColor below.
        val labelColor = if (!enabled) {
            colors.disabledLabel
        } else if (isError) {
            colors.errorLabel
        } else if (focused) {
            colors.focusedLabel
        } else {
            colors.unfocusedLabel
        }
        val typography = composer.consume(TypographyLocals.localTypography) as TypographySet
        val largeStyle = typography.largeStyle
        val smallStyle = typography.smallStyle
        val unspecified = ColorBox.UNSPECIFIED
        // Only one of the two styles has a color: the label color stands in for the missing one.
        val overrideColor = ColorEquality.same(largeStyle.color(), unspecified) && !ColorEquality.same(smallStyle.color(), unspecified) ||
            !ColorEquality.same(largeStyle.color(), unspecified) && ColorEquality.same(smallStyle.color(), unspecified)
        var smallColor = smallStyle.color()
        // The label color replaces a style color only when overrideColor holds and that style's
        // color equals the 16L value tested here. Otherwise the style keeps its own color.
        if (overrideColor && smallColor == 16L) {
            smallColor = labelColor
        }
        var largeColor = largeStyle.color()
        if (overrideColor && largeColor == 16L) {
            largeColor = labelColor
        }
        val hasLabel = label != null
        // One transition keyed on inputState drives every animation below. Each animation reads
        // the transition's current phase for its start value and its target phase for its end
        // value.
        val transition = Transitions.update(inputState, "TextFieldInputState", composer, 48, 0)
        val stateHolder = transition.stateHolder
        val targetState = transition.targetState
        val spatialSpec = MotionSchemeKey.FastSpatial.getTextStyleFor(composer)
        val floatConverter = UiBasics.floatConverter

        val progressCurrent = stateHolder.current() as InputPhase
        composer.startReplaceGroup(-1436405362)
        // Only ordinal 1 depends on the label. There the progress is 0 when a label exists and 1
        // without one; the other two phases always give 1.
        val initialProgress = when (progressCurrent.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        // Each when sits in its own replace group, opened and closed with the same key for the
        // current and target evaluations, so both calls keep the same slot layout.
        composer.end(false)
        val progressTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-1436405362)
        val targetProgress = when (progressTarget.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        transition.segment()
        composer.startReplaceGroup(-709912974)
        composer.end(false)
        val labelProgress = Transitions.animate(transition, initialProgress, targetProgress, spatialSpec, floatConverter, composer, 196608)

        val fastEffects = MotionSchemeKey.FastEffects
        val fastEffectsSpec = fastEffects.getTextStyleFor(composer)
        val slowEffectsSpec = MotionSchemeKey.SlowEffects.getTextStyleFor(composer)
        val placeholderCurrent = stateHolder.current() as InputPhase
        composer.startReplaceGroup(-1093194547)
        // Ordinal 0 gives alpha 1 and ordinal 2 gives 0. Ordinal 1 gives 1 only when there is no
        // label.
        val initialPlaceholderAlpha = when (placeholderCurrent.ordinal) {
            0 -> 1.0f
            1 -> if (!hasLabel) 1.0f else 0.0f
            2 -> 0.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        val placeholderTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-1093194547)
        val targetPlaceholderAlpha = when (placeholderTarget.ordinal) {
            0 -> 1.0f
            1 -> if (!hasLabel) 1.0f else 0.0f
            2 -> 0.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        val segment = transition.segment()
        composer.startReplaceGroup(-984009111)
        // The slow spec applies only for the UnfocusedEmpty→Focused and
        // UnfocusedNotEmpty→UnfocusedEmpty segments. Every other segment, including
        // Focused→UnfocusedEmpty, uses the fast spec.
        val placeholderSpec = if (segment.isTransitioning(focusedPhase, unfocusedEmpty) ||
            !segment.isTransitioning(unfocusedEmpty, focusedPhase) && !segment.isTransitioning(unfocusedNotEmpty, unfocusedEmpty)
        ) fastEffectsSpec else slowEffectsSpec
        composer.end(false)
        val placeholderAlpha = Transitions.animate(transition, initialPlaceholderAlpha, targetPlaceholderAlpha, placeholderSpec, floatConverter, composer, 196608)

        val affixCurrent = stateHolder.current() as InputPhase
        composer.startReplaceGroup(-1258455321)
        // Both tables give 1 for ordinals 0 and 2. For ordinal 1 they give 0 when a label exists
        // and 1 when none does.
        val initialAffixAlpha = when (affixCurrent.ordinal) {
            0 -> 1.0f
            1 -> if (hasLabel) 0.0f else 1.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        val affixTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-1258455321)
        val targetAffixAlpha = when (affixTarget.ordinal) {
            0 -> 1.0f
            1 -> if (!hasLabel) 1.0f else 0.0f
            2 -> 1.0f
            else -> throw NoWhenBranchMatchedException()
        }
        composer.end(false)
        transition.segment()
        composer.startReplaceGroup(2126293195)
        composer.end(false)
        val affixAlpha = Transitions.animate(transition, initialAffixAlpha, targetAffixAlpha, fastEffectsSpec, floatConverter, composer, 196608)

        val colorSpec = fastEffects.getTextStyleFor(composer)
        val spaceTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-12973394)
        val mapping = DecorationWhenMappings.inputPhaseMapping
        // A mapping entry of 1 picks smallColor for that phase; any other entry picks largeColor.
        // The color space of the target color keys the converter below.
        val spaceColor = if (mapping[spaceTarget.ordinal] == 1) smallColor else largeColor
        composer.end(false)
        val textColorSpace = ColorBox.colorSpace(spaceColor)
        val textSpaceChanged = composer.changed(textColorSpace)
        var textConverterCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        // The converter is rebuilt whenever the target color's space changes, or when no converter
        // has been stored yet. Otherwise the cached one is reused, so colors animate in a single
        // consistent space.
        if (textSpaceChanged || textConverterCached === empty) {
            val toVector = ConverterLambdas.toVector
            val conversion = ColorConversion(textColorSpace, 9.toByte())
            val converter = TwoWayConverter(toVector, conversion)
            composer.updateRememberedValue(converter)
            textConverterCached = converter
        }
        val textColorConverter = textConverterCached as TwoWayConverter
        val textCurrent = stateHolder.current() as InputPhase
        composer.startReplaceGroup(-12973394)
        val initialTextColor = if (mapping[textCurrent.ordinal] == 1) smallColor else largeColor
        composer.end(false)
        val initialTextColorBox = ColorBox(initialTextColor)
        val textTarget = targetState.value as InputPhase
        composer.startReplaceGroup(-12973394)
        val targetTextColor = if (mapping[textTarget.ordinal] == 1) smallColor else largeColor
        composer.end(false)
        val targetTextColorBox = ColorBox(targetTextColor)
        transition.segment()
        composer.startReplaceGroup(1954111929)
        composer.end(false)
        val labelTextColor = Transitions.animate(transition, initialTextColorBox, targetTextColorBox, colorSpec, textColorConverter, composer, 196608)

        targetState.value as InputPhase
        composer.startReplaceGroup(-464752477)
        composer.end(false)
        // The content-color converter is keyed separately, on labelColor's color space. Both ends
        // of this animation are built from labelColor.
        val contentColorSpace = ColorBox.colorSpace(labelColor)
        val contentSpaceChanged = composer.changed(contentColorSpace)
        var contentConverterCached = composer.rememberedValue()
        if (contentSpaceChanged || contentConverterCached === empty) {
            val toVector = ConverterLambdas.toVector
            val conversion = ColorConversion(contentColorSpace, 9.toByte())
            val converter = TwoWayConverter(toVector, conversion)
            composer.updateRememberedValue(converter)
            contentConverterCached = converter
        }
        val contentColorConverter = contentConverterCached as TwoWayConverter
        stateHolder.current() as InputPhase
        composer.startReplaceGroup(-464752477)
        composer.end(false)
        val initialContentColor = ColorBox(labelColor)
        targetState.value as InputPhase
        composer.startReplaceGroup(-464752477)
        composer.end(false)
        val targetContentColor = ColorBox(labelColor)
        transition.segment()
        composer.startReplaceGroup(1190923886)
        composer.end(false)
        val labelContentColor = Transitions.animate(transition, initialContentColor, targetContentColor, colorSpec, contentColorConverter, composer, 196608)

        // One LabelState is created when the slot is first filled and kept for as long as this
        // composition lives. It is passed to every LabelSlot built below.
        var labelStateCached = composer.rememberedValue()
        if (labelStateCached === empty) {
            labelStateCached = LabelState()
            composer.updateRememberedValue(labelStateCached)
        }
        val labelState = labelStateCached as LabelState
        val decoratedLabel: ComposableBlock?
        if (label == null) {
            composer.startReplaceGroup(-1891724857)
            composer.end(false)
            decoratedLabel = null
        } else {
            composer.startReplaceGroup(-1891724856)
            val labelSlot = LabelSlot(largeStyle, smallStyle, labelProgress, labelContentColor, overrideColor, labelTextColor, label, labelState)
            decoratedLabel = ComposableLambdas.rememberLambda(-1076580032, labelSlot, composer)
            composer.end(false)
        }
        val placeholderColor = if (!enabled) {
            colors.disabledPlaceholder
        } else if (isError) {
            colors.errorPlaceholder
        } else if (focused) {
            colors.focusedPlaceholder
        } else {
            colors.unfocusedPlaceholder
        }
        // The derived state is stored once and never rebuilt, so it always wraps the
        // placeholderAlpha passed on the first composition.
        var showPlaceholderCached = composer.rememberedValue()
        if (showPlaceholderCached === empty) {
            val policy = SharedConstants.structuralPolicy
            val calculation = AlphaCalc(placeholderAlpha, 0.toByte())
            val snapshotMarker = SnapshotDefaults.marker
            val derived = DerivedState(calculation, policy)
            composer.updateRememberedValue(derived)
            showPlaceholderCached = derived
        }
        val showPlaceholder = showPlaceholderCached as StateValue
        val decoratedPlaceholder: ComposableBlock?
        if (placeholder != null && visualText.length == 0 && showPlaceholder.value as Boolean) {
            composer.startReplaceGroup(-1890614312)
            decoratedPlaceholder = ComposableLambdas.rememberLambda(
                1405547205,
                PlaceholderSlot(placeholderAlpha, placeholderColor, largeStyle, placeholder),
                composer
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1890217110)
            composer.end(false)
            decoratedPlaceholder = null
        }
        var showAffixCached = composer.rememberedValue()
        if (showAffixCached === empty) {
            val policy = SharedConstants.structuralPolicy
            val calculation = AlphaCalc(affixAlpha, 1.toByte())
            val snapshotMarker = SnapshotDefaults.marker
            val derived = DerivedState(calculation, policy)
            composer.updateRememberedValue(derived)
            showAffixCached = derived
        }
        val showAffix = showAffixCached as StateValue
        composer.startReplaceGroup(-1889500886)
        composer.end(false)
        composer.startReplaceGroup(-1888924534)
        composer.end(false)
        composer.startReplaceGroup(-1888749663)
        composer.end(false)
        val trailingIconColor = if (!enabled) {
            colors.disabledTrailingIcon
        } else if (isError) {
            colors.errorTrailingIcon
        } else if (focused) {
            colors.focusedTrailingIcon
        } else {
            colors.unfocusedTrailingIcon
        }
        val decoratedTrailing: ComposableBlock?
        if (trailingIcon == null) {
            composer.startReplaceGroup(-1888469888)
            composer.end(false)
            decoratedTrailing = null
        } else {
            composer.startReplaceGroup(-1888469887)
            decoratedTrailing = ComposableLambdas.rememberLambda(1334518521, IconSlot(trailingIcon, trailingIconColor, 1.toByte()), composer)
            composer.end(false)
        }
        val supportingColor = if (!enabled) {
            colors.disabledSupporting
        } else if (isError) {
            colors.errorSupporting
        } else if (focused) {
            colors.focusedSupporting
        } else {
            colors.unfocusedSupporting
        }
        val decoratedSupporting: ComposableBlock?
        if (supportingText == null) {
            composer.startReplaceGroup(-1888176380)
            composer.end(false)
            decoratedSupporting = null
        } else {
            composer.startReplaceGroup(-1888176379)
            decoratedSupporting = ComposableLambdas.rememberLambda(
                837168720,
                SupportingSlot(supportingColor, smallStyle, supportingText, 2.toByte()),
                composer
            )
            composer.end(false)
        }
        // Ordinal 0 builds the filled layout and ordinal 1 builds the outlined one. Any other
        // ordinal closes its empty group and then throws NoWhenBranchMatchedException.
        val kindOrdinal = kind.ordinal
        if (kindOrdinal != 0) {
            if (kindOrdinal != 1) {
                composer.startReplaceGroup(493292232)
                composer.end(false)
                throw NoWhenBranchMatchedException()
            }
            composer.startReplaceGroup(-1886778186)
            var labelSizeCached = composer.rememberedValue()
            if (labelSizeCached === empty) {
                // The outlined container keeps the measured label size in this state, starting
                // from SizeValue(0L). The same state object is shared with LabelSizeUpdate below.
                labelSizeCached = StateSupport.mutableStateOf(SizeValue(0L))
                composer.updateRememberedValue(labelSizeCached)
            }
            val labelSize = labelSizeCached as MutableStateRef
            val outlinedContainer = ComposableLambdas.rememberLambda(
                528115858,
                OutlinedContainerSlot(labelSize, labelPosition, contentPadding, container),
                composer
            )
            val progressRef = StatePropertyRef(labelProgress, StateValue::class.java, "value", "getValue()Ljava/lang/Object;", 0, 5.toByte())
            val progress = LabelProgress(progressRef)
            // 0x1c00 isolates labelPosition's slot and 2048 is its "changed" value. The
            // size-update callback is therefore rebuilt when labelPosition changed or when the
            // composer sees labelProgress as changed.
            val sizeUpdateChanged = ((dirty and 0x1c00) == 2048) or composer.changed(labelProgress)
            var sizeUpdateCached = composer.rememberedValue()
            if (sizeUpdateChanged || sizeUpdateCached === empty) {
                sizeUpdateCached = LabelSizeUpdate(labelPosition, labelProgress, labelSize, 4.toByte())
                composer.updateRememberedValue(sizeUpdateCached)
            }
            // The two trailing masks re-pack slots from dirty and dirty1 into the positions of
            // this layout's own parameters, so it can skip work for unchanged arguments.
            ComposeKit.outlinedDecorationLayout(
                innerTextField, decoratedPlaceholder, decoratedLabel, null, decoratedTrailing, null, null,
                singleLine, labelPosition, progress, sizeUpdateCached as Action1, outlinedContainer,
                decoratedSupporting, contentPadding, composer,
                ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
                ((dirty1 shr 3) and 0xe000) or 0x180
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1887830698)
            val filledContainer = ComposableLambdas.rememberLambda(-1729858187, FilledContainerSlot(container, 4.toByte()), composer)
            val progressRef = StatePropertyRef(labelProgress, StateValue::class.java, "value", "getValue()Ljava/lang/Object;", 0, 4.toByte())
            ComposeWidgets.filledDecorationLayout(
                innerTextField, decoratedLabel, decoratedPlaceholder, null, decoratedTrailing, null, null,
                singleLine, labelPosition, LabelProgress(progressRef), filledContainer, decoratedSupporting,
                contentPadding, composer,
                ((dirty shr 3) and 0x70) or 6 or ((dirty1 shl 21) and 0xe000000) or ((dirty shl 18) and 0x70000000),
                ((dirty1 shr 6) and 0x1c00) or 0x30
            )
            composer.end(false)
        }
    } else {
        // With nothing changed, the composer jumps over the stored body and keeps its previous
        // output.
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    // A non-null scope means this group can be recomposed on its own. Storing a block with the
    // original arguments and masks lets the composer call the function again without its caller.
    if (restartScope != null) {
        restartScope.block = DecorationBoxRestart(
            kind, visualText, innerTextField, labelPosition, label, placeholder, trailingIcon, supportingText,
            singleLine, enabled, isError, interactionSource, contentPadding, colors, container, changed, changed1
        )
    }
}

/**
 * Puts color and style into scope for content. color and style are always compared; content is
 * compared only when the caller left its slot unknown.
 */
fun provideColorAndTextStyle(color: Long, style: TextStyleRef, content: ComposableBlock, composer: ComposerRef, changed: Int) {
    composer.startRestartGroup(396611577)
    var dirty = (if (composer.changedLong(color)) 4 else 2) or changed or (if (composer.changed(style)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // dirty and 0x3fe passes the three argument slots through unchanged and drops bit 0.
        StyleProviders.provideColorAndStyle(color, style, content, composer, dirty and 0x3fe)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = StyleProviderRestart(color, style, content, changed, 1.toByte())
    }
}

/**
 * Provides color as the local content color around content, wrapped as ColorBox. Both arguments
 * are compared on every call, and the body is skipped only when both read unchanged and bit 0 is
 * clear.
 */
fun provideContentColor(color: Long, content: ComposableBlock, composer: ComposerRef, changed: Int) {
    composer.startRestartGroup(590397809)
    val dirty = (if (composer.changedLong(color)) 4 else 2) or changed or (if (composer.changedInstance(content)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        ProviderKit.provide(ContentLocals.localContentColor.provides(ColorBox(color)), content, composer, 8 or (dirty and 0x70))
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ContentColorRestart(color, content, changed)
    }
}

/**
 * Shows the home URL text setting, wired to the stored value, its restriction flag, a validator
 * and a saver. Any nonzero changed value forces the body to run.
 */
fun homeUrlSetting(changed: Int, composer: ComposerRef) {
    composer.startRestartGroup(1578184565)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val settingsCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        // An empty slot makes the settings come from CoreSupport.rememberSettings; otherwise the
        // slot's stored object is cast and reused.
        val settings = (if (settingsCached === empty) CoreSupport.rememberSettings(context, composer) else settingsCached) as UserSettings
        var infoCached = composer.rememberedValue()
        if (infoCached === empty) {
            infoCached = SystemInfo(context)
            composer.updateRememberedValue(infoCached)
        }
        val systemInfo = infoCached as SystemInfo
        // The same key string is passed to textSetting below, so the restriction check and the row
        // refer to one setting name.
        val restricted = settings.isKeyRestricted("web_content.home_url")
        val title = ComposeKit.stringResource(2131625141, composer)
        val description = ComposeKit.stringResource(2131624401, composer)
        val example = ComposeKit.formattedStringResource(2131624719, arrayOf<Any>("https://docs.example"), composer)
        val current = settings.homeUrl()
        val errorText = ComposeKit.stringResource(2131624810, composer)
        var validatorCached = composer.rememberedValue()
        if (validatorCached === empty) {
            // The validator is created once and never rebuilt. The saver, by contrast, is rebuilt
            // whenever the settings instance changes, so saves always reach the current settings
            // object.
            validatorCached = StaticCallbacks(20.toByte())
            composer.updateRememberedValue(validatorCached)
        }
        val validator = validatorCached as Action1
        val settingsChanged = composer.changedInstance(settings)
        var saveCached = composer.rememberedValue()
        if (settingsChanged || saveCached === empty) {
            saveCached = SettingsSaver(settings, 19.toByte())
            composer.updateRememberedValue(saveCached)
        }
        SettingsWidgets.textSetting(
            title, description, example, current, false, null, "web_content.home_url", restricted, null,
            validator, errorText, saveCached as Action1, null, false, null, null, null,
            ComposableLambdas.rememberLambda(-1928165695, HomeUrlExtras(restricted, systemInfo, 0.toByte()), composer),
            composer, 806903808, 100663296, 258336
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = HomeUrlRestart(changed, 8.toByte())
    }
}

/**
 * Wraps kind in a KindHolder and pairs it with name, producing a new NamedDescriptor on each call.
 */
fun createDescriptor(kind: DescriptorKind, name: String): NamedDescriptor {
    return NamedDescriptor(name, KindHolder(kind))
}

/**
 * Combines the non-finite message with a hint naming the builder flag that allows such values,
 * then wraps both in a JsonEncodingError.
 */
fun specialFloatException(value: Number, key: String?): JsonEncodingError {
    return JsonEncodingError(
        buildNonFiniteMessage(value, key),
        "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'",
        null,
        10
    )
}

/**
 * Example: a descriptor with serial name "Point" and kind CLASS gives "Value of type 'Point' can't
 * be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind
 * is 'CLASS'". The hint names the builder flag that turns such maps into flat key/value arrays.
 */
fun invalidKeyKindException(descriptor: SerialDescriptorRef): JsonEncodingError {
    val message = "Value of type '" + descriptor.serialName() +
        "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
        descriptor.kind() + "'"
    descriptor.serialName()
    return JsonEncodingError(
        message,
        "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.",
        null,
        8
    )
}

/**
 * Shows the file browser for files plus three dialogs for viewing, renaming and deleting. One
 * remembered handler opens the dialogs by setting shared state flags, and each dialog clears them
 * again.
 */
fun fileManagerList(
    navController: NavHostControllerRef,
    files: List<*>,
    directory: File?,
    editable: Boolean,
    modifier: ModifierRef?,
    onChanged: Action0,
    composer: ComposerRef,
    changed: Int
) {
    composer.startRestartGroup(1269435403)
    val dirty = changed or (if (composer.changedInstance(navController)) 4 else 2) or
        (if (composer.changed(files)) 32 else 16) or
        (if (composer.changedInstance(directory)) 256 else 128) or
        (if (composer.changedBoolean(editable)) 2048 else 1024) or
        (if (composer.changedInstance(onChanged)) 131072 else 65536)
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val context = composer.consume(LocalContext) as Context
        val systemInfo = SystemInfo(context)
        val clipboard = composer.consume(UiLocals.clipboard) as ClipboardRef
        // The coroutine scope is remembered once, so work launched from the handler outlives
        // single recompositions of this function.
        var scopeCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        if (scopeCached === empty) {
            scopeCached = ScopeKit.rememberCoroutineScope(composer)
            composer.updateRememberedValue(scopeCached)
        }
        val coroutineScope = scopeCached as CoroutineScopeRef
        // Each dialog flag, the selected file, the typed name, the loaded content, and the loading
        // and failure flags sit in separate remembered states. All are created once and shared by
        // the handler and the dialogs below.
        var selectedCached = composer.rememberedValue()
        if (selectedCached === empty) {
            selectedCached = StateSupport.mutableStateOf(null)
            composer.updateRememberedValue(selectedCached)
        }
        val selectedFile = selectedCached as MutableStateRef
        var viewerCached = composer.rememberedValue()
        if (viewerCached === empty) {
            viewerCached = StateSupport.mutableStateOf(false)
            composer.updateRememberedValue(viewerCached)
        }
        val showViewer = viewerCached as MutableStateRef
        var renameCached = composer.rememberedValue()
        if (renameCached === empty) {
            renameCached = StateSupport.mutableStateOf(false)
            composer.updateRememberedValue(renameCached)
        }
        val showRename = renameCached as MutableStateRef
        var deleteCached = composer.rememberedValue()
        if (deleteCached === empty) {
            deleteCached = StateSupport.mutableStateOf(false)
            composer.updateRememberedValue(deleteCached)
        }
        val showDelete = deleteCached as MutableStateRef
        var nameCached = composer.rememberedValue()
        if (nameCached === empty) {
            nameCached = StateSupport.mutableStateOf("")
            composer.updateRememberedValue(nameCached)
        }
        val nameInput = nameCached as MutableStateRef
        var contentCached = composer.rememberedValue()
        if (contentCached === empty) {
            contentCached = StateSupport.mutableStateOf(null)
            composer.updateRememberedValue(contentCached)
        }
        val fileContent = contentCached as MutableStateRef
        var loadingCached = composer.rememberedValue()
        if (loadingCached === empty) {
            loadingCached = StateSupport.mutableStateOf(false)
            composer.updateRememberedValue(loadingCached)
        }
        val loadingState = loadingCached as MutableStateRef
        var failedCached = composer.rememberedValue()
        if (failedCached === empty) {
            failedCached = StateSupport.mutableStateOf(false)
            composer.updateRememberedValue(failedCached)
        }
        val failedState = failedCached as MutableStateRef
        // 0x70 and 0x1c00 isolate the files and editable slots, whose "changed" values are 32 and
        // 2048. The handler is rebuilt when either reads as changed, or when any of the listed
        // objects is a different instance.
        val handlerChanged = ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048) or
            composer.changedInstance(context) or composer.changedInstance(coroutineScope) or
            composer.changedInstance(systemInfo) or composer.changedInstance(navController) or
            composer.changedInstance(clipboard)
        var handlerCached = composer.rememberedValue()
        if (handlerChanged || handlerCached === empty) {
            val handler = FileActionHandler(
                files, editable, context, coroutineScope, selectedFile, nameInput, fileContent, loadingState,
                failedState, systemInfo, navController, clipboard, showViewer, showRename, showDelete
            )
            composer.updateRememberedValue(handler)
            handlerCached = handler
        }
        SettingsWidgets.fileBrowser(6, 510, null, null, null, composer, null, handlerCached as Action1, null, modifier, null, false)
        // The viewer appears only when its flag is set and both a selected file and loaded content
        // exist. While content is still null, no dialog is shown even if the flag is true.
        if (showViewer.value as Boolean && (selectedFile.value as File?) != null && (fileContent.value as String?) != null) {
            composer.startReplaceGroup(573256307)
            val file = selectedFile.value as File
            val content = fileContent.value as String
            var dismissCached = composer.rememberedValue()
            if (dismissCached === empty) {
                dismissCached = DialogDismiss(showViewer, selectedFile, fileContent, 6.toByte())
                composer.updateRememberedValue(dismissCached)
            }
            val onDismiss = dismissCached as Action0
            // 0x70000 isolates onChanged's slot and 131072 is its "changed" value, so the confirm
            // action is rebuilt only when a new onChanged arrives.
            val callbackChanged = (dirty and 0x70000) == 131072
            var confirmCached = composer.rememberedValue()
            if (callbackChanged || confirmCached === empty) {
                confirmCached = DialogConfirm(onChanged, showViewer, selectedFile, fileContent, 8.toByte())
                composer.updateRememberedValue(confirmCached)
            }
            ScreenParts.filePreviewDialog(file, content, onDismiss, confirmCached as Action0, composer, 384)
            composer.end(false)
        } else {
            composer.startReplaceGroup(573690679)
            composer.end(false)
        }
        // The rename dialog needs its flag and a selected file. Its confirm content receives
        // directory, onChanged, the context and the shared states, so it can apply the new name
        // and update the list.
        if (showRename.value as Boolean && (selectedFile.value as File?) != null) {
            composer.startReplaceGroup(573835728)
            var dismissCached = composer.rememberedValue()
            if (dismissCached === empty) {
                dismissCached = DialogDismiss(showRename, selectedFile, fileContent, 7.toByte())
                composer.updateRememberedValue(dismissCached)
            }
            DialogKit.alertDialog(
                dismissCached as Action0,
                ComposableLambdas.rememberLambda(
                    -1335374851,
                    RenameConfirmContent(directory, onChanged, context, selectedFile, nameInput, showRename, fileContent, 1.toByte()),
                    composer
                ),
                null,
                ComposableLambdas.rememberLambda(1174189183, DialogDismissContent(showRename, selectedFile, fileContent, 2.toByte()), composer),
                UiNodeSupport.renameDialogSlot,
                ComposableLambdas.rememberLambda(643567938, DialogTextContent(nameInput, 9.toByte()), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(576794647)
            composer.end(false)
        }
        // The delete dialog needs its flag and a selected file. Its text content reads
        // selectedFile, and its confirm content receives onChanged.
        if (showDelete.value as Boolean && (selectedFile.value as File?) != null) {
            composer.startReplaceGroup(576907952)
            var dismissCached = composer.rememberedValue()
            if (dismissCached === empty) {
                dismissCached = DialogDismiss(showDelete, selectedFile, fileContent, 3.toByte())
                composer.updateRememberedValue(dismissCached)
            }
            DialogKit.alertDialog(
                dismissCached as Action0,
                ComposableLambdas.rememberLambda(
                    -388207908,
                    DeleteConfirmContent(onChanged, context, selectedFile, showDelete, fileContent, 2.toByte()),
                    composer
                ),
                null,
                ComposableLambdas.rememberLambda(2121356126, DialogDismissContent(showDelete, selectedFile, fileContent, 1.toByte()), composer),
                UiNodeSupport.deleteDialogSlot,
                ComposableLambdas.rememberLambda(1590734881, DialogTextContent(selectedFile, 8.toByte()), composer),
                null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(578882807)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = FileListRestart(navController, files, directory, editable, modifier, onChanged, changed)
    }
}

/**
 * Java callers see this as setBooleanState. It writes value straight into the state, which
 * notifies anything that reads it.
 */
@JvmName("setBooleanState")
fun setBoolean(state: MutableStateRef, value: Boolean) {
    state.value = value
}

/**
 * Shows the MQTT response-topic text setting. The description is formatted with the three
 * placeholder names a user may put into the topic.
 */
fun responseTopicSetting(changed: Int, composer: ComposerRef) {
    composer.startRestartGroup(761366167)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val settingsCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        val settings = (if (settingsCached === empty) CoreSupport.rememberSettings(context, composer) else settingsCached) as UserSettings
        val title = ComposeKit.stringResource(2131624177, composer)
        val description = ComposeKit.formattedStringResource(
            2131624435,
            arrayOf<Any>("RESPONSE_TYPE", "APP_INSTANCE_ID", "USERNAME"),
            composer
        )
        val current = settings.responseTopic()
        val restricted = settings.isKeyRestricted("mqtt.publish.response.topic")
        var validatorCached = composer.rememberedValue()
        if (validatorCached === empty) {
            // The validator and the extra callback passed later are each created once. The saver
            // is rebuilt whenever the settings instance changes.
            validatorCached = MqttCallbacks(20.toByte())
            composer.updateRememberedValue(validatorCached)
        }
        val validator = validatorCached as Action1
        val settingsChanged = composer.changedInstance(settings)
        var saveCached = composer.rememberedValue()
        if (settingsChanged || saveCached === empty) {
            saveCached = TopicSaver(settings, 23.toByte())
            composer.updateRememberedValue(saveCached)
        }
        val save = saveCached as Action1
        var extraCached = composer.rememberedValue()
        if (extraCached === empty) {
            extraCached = MqttCallbacks(21.toByte())
            composer.updateRememberedValue(extraCached)
        }
        // The backslash keeps Kotlin from interpolating, so the hint shows a literal
        // ${RESPONSE_TYPE} placeholder.
        SettingsWidgets.textSetting(
            title, description, "e.g. wk/response/\${RESPONSE_TYPE}", current, false, null,
            "mqtt.publish.response.topic", restricted, null, validator, null, save, null, false,
            extraCached as Action1, null, null, null, composer, 806903808, 196608, 488736
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ResponseTopicRestart(changed, 19.toByte())
    }
}

/**
 * Shows the retain-handling choice as an enum setting over every RetainHandlingOption entry. A
 * change is saved through a saver that is rebuilt when the settings instance changes.
 */
fun retainHandlingSetting(changed: Int, composer: ComposerRef) {
    composer.startRestartGroup(-2113518835)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val settingsCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        val settings = (if (settingsCached === empty) CoreSupport.rememberSettings(context, composer) else settingsCached) as UserSettings
        val title = ComposeKit.stringResource(2131624189, composer)
        val description = ComposeKit.formattedStringResource(
            2131624450,
            arrayOf<Any>(ComposeKit.stringResource(2131624001, composer)),
            composer
        )
        val current = settings.retainHandling()
        val restricted = settings.isKeyRestricted("mqtt.subscribe.command.retain_handling")
        val settingsChanged = composer.changedInstance(settings)
        var saveCached = composer.rememberedValue()
        if (settingsChanged || saveCached === empty) {
            saveCached = MqttSettingSavers(settings, 8.toByte())
            composer.updateRememberedValue(saveCached)
        }
        val save = saveCached as Action1
        val labels = OptionLabels(7.toByte())
        SettingKit.enumSetting(
            title, description, RetainHandlingOption.entriesList, current,
            "mqtt.subscribe.command.retain_handling", restricted, null, null, null, save, labels,
            composer, 24576, 448
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = MqttSettingRestarts(changed, 4.toByte())
    }
}

/**
 * Shows the WebSocket server-path text setting, with an example text, a validator created once and
 * an error text for rejected input.
 */
fun websocketPathSetting(changed: Int, composer: ComposerRef) {
    composer.startRestartGroup(1667825438)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val settingsCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        val settings = (if (settingsCached === empty) CoreSupport.rememberSettings(context, composer) else settingsCached) as UserSettings
        val title = ComposeKit.stringResource(2131624162, composer)
        val description = ComposeKit.stringResource(2131624464, composer)
        val example = ComposeKit.stringResource(2131624851, composer)
        val current = settings.websocketServerPath()
        val restricted = settings.isKeyRestricted("mqtt.connection.websocket_server_path")
        val errorText = ComposeKit.stringResource(2131624902, composer)
        var validatorCached = composer.rememberedValue()
        if (validatorCached === empty) {
            validatorCached = MqttCallbacks(29.toByte())
            composer.updateRememberedValue(validatorCached)
        }
        val validator = validatorCached as Action1
        val settingsChanged = composer.changedInstance(settings)
        var saveCached = composer.rememberedValue()
        if (settingsChanged || saveCached === empty) {
            saveCached = MqttSettingSavers(settings, 21.toByte())
            composer.updateRememberedValue(saveCached)
        }
        SettingsWidgets.textSetting(
            title, description, example, current, false, null, "mqtt.connection.websocket_server_path",
            restricted, null, validator, errorText, saveCached as Action1, null, false, null, null, null, null,
            composer, 806903808, 0, 520480
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = MqttSettingRestarts(changed, 18.toByte())
    }
}

/**
 * Builds paragraph intrinsics from text, style, density and fontResolver, passing the same empty
 * list for both list arguments. The result is then laid out under the packed constraints with
 * maxLines.
 */
fun createParagraph(
    text: String,
    style: TextStyleRef,
    constraints: Long,
    density: DensityRef,
    fontResolver: FontResolver,
    maxLines: Int,
    flags: Int
): ParagraphImpl {
    val emptyList = EmptyListHolder.INSTANCE
    return ParagraphImpl(ParagraphIntrinsicsImpl(text, style, emptyList, emptyList, fontResolver, density), maxLines, 1, constraints)
}

/**
 * Shows the inactivity-reset seconds setting. minimum is used both in the description text and as
 * the numeric lower bound, so the displayed rule and the accepted range stay in step; the upper
 * bound is 999999999.
 */
fun resetOnInactivitySetting(changed: Int, composer: ComposerRef) {
    val minimum: Int = 10
    composer.startRestartGroup(-1890886944)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val settingsCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        val settings = (if (settingsCached === empty) CoreSupport.rememberSettings(context, composer) else settingsCached) as UserSettings
        val title = ComposeKit.stringResource(2131625182, composer)
        val description = ComposeKit.formattedStringResource(2131624480, arrayOf<Any>(minimum), composer)
        val placeholderText = ComposeKit.stringResource(2131624709, composer)
        val current = settings.resetOnInactivitySeconds()
        val restricted = settings.isKeyRestricted("web_lifecycle.reset_on_inactivity_seconds")
        val maximum: Int = 999999999
        val settingsChanged = composer.changedInstance(settings)
        var saveCached = composer.rememberedValue()
        if (settingsChanged || saveCached === empty) {
            saveCached = SettingSavers(settings, 8.toByte())
            composer.updateRememberedValue(saveCached)
        }
        StateSupport.numberSetting(
            title, description, placeholderText, current, "web_lifecycle.reset_on_inactivity_seconds",
            restricted, minimum, maximum, null, saveCached as Action1, null, composer, 14180352, 0, 2816
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = LifecycleRestart(changed, 9.toByte())
    }
}

/**
 * Java callers see this as SettingsScreenContent. It builds a column holding the top bar and
 * divider, with a nested scrollable column that lists the appearance setting items in a fixed
 * order.
 */
@JvmName("SettingsScreenContent")
fun appearanceSettingsScreen(navController: NavHostControllerRef, composer: ComposerRef, changed: Int) {
    composer.startRestartGroup(1210612386)
    val dirty = (if (composer.changedInstance(navController)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val fill = androidx.compose.foundation.layout.b.c
        val insetViews = InsetsRegistry.viewMap
        val modifier = androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.layout.a.m(
                UiNodeSupport.background(fill, ThemeAccess.colorScheme(composer).background),
                0.0f, 4.0f, 0.0f, 0.0f, 13
            ),
            16.0f, 0.0f, 2
        )
        val arrangement = Arrangements.top
        val alignment = AlignmentConstants.start
        val policy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val keyHash = ColumnSupport.hashOf(composer.compositeKeyHash)
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNodeOps.constructor
        // Each node follows the same order: start a reusable node, create it when inserting or
        // reuse it otherwise, then set the measure policy and locals, the key hash, and finally
        // the modifier.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, policy)
        val setLocals = UiNodeOps.setLocals
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = UiNodeOps.setKeyHash
        // The key hash is written only when the node is new or the remembered hash differs, so
        // unchanged nodes skip that update.
        if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), keyHash)) {
            CoreSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        StateSupport.settingsTopBar(navController, ComposeKit.stringResource(2131624506, composer), false, null, null, null, composer, dirty and 0xe, 60)
        CommonWidgets.headerDivider(null, composer, 0)
        val scrollModifier = SettingsWidgets.verticalScroll(fill, SettingsWidgets.rememberScrollState(composer))
        val innerPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val innerKeyHash = ColumnSupport.hashOf(composer.compositeKeyHash)
        val innerLocals = composer.currentLocals()
        val innerMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, innerPolicy)
        NodeUpdater.set(composer, setLocals, innerLocals)
        if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), innerKeyHash)) {
            CoreSupport.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, innerMaterialized)
        // The setting rows appear in this call order, ending with the loading-progress-bar switch
        // and a spacer.
        ScreenParts.appearanceSettingItem(0, composer)
        LayoutSupport.appearanceSettingItem(0, composer)
        ExtraSettings.appearanceSettingItem(0, composer)
        SettingsWidgets.appearanceSettingItem(0, composer)
        SizeDefaults.appearanceSettingItem(0, composer)
        SettingKit.appearanceSettingItem(0, composer)
        ComposeSupport.appearanceSettingItem(0, composer)
        ScopeKit.appearanceSettingItem(0, composer)
        SettingKit.secondAppearanceSettingItem(0, composer)
        showLoadingProgressBarSetting(0, composer)
        ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(EmptyModifier.instance, 16.0f))
        // The first end closes the scrollable column and the second closes the outer column,
        // matching the two startReusableNode calls.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ScreenRestart(navController, changed, 2.toByte())
    }
}

/**
 * Java callers see this as MqttTopicsSection. It builds the MQTT topics screen: a top bar, a
 * weighted scrollable column with two headed lists of link rows, then a spacer and a bottom bar.
 */
@JvmName("MqttTopicsSection")
fun mqttTopicsScreen(navController: NavHostControllerRef, composer: ComposerRef, changed: Int) {
    val dividerRole = ComposeSupport.dividerRole
    val alignment = AlignmentConstants.start
    composer.startRestartGroup(2086416162)
    val dirty = changed or (if (composer.changedInstance(navController)) 4 else 2)
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Each entry holds a title, a description and a navigation route. The first list has two
        // entries and the second has three.
        val firstTopics = ProviderKit.listOf(
            arrayOf(
                TripleValue(
                    ComposeKit.stringResource(2131624557, composer),
                    ComposeKit.stringResource(2131624556, composer),
                    "settings/mqtt/topics/subscribe/event"
                ),
                TripleValue(
                    ComposeKit.stringResource(2131624559, composer),
                    ComposeKit.stringResource(2131624558, composer),
                    "settings/mqtt/topics/subscribe/response"
                )
            )
        )
        val secondTopics = ProviderKit.listOf(
            arrayOf(
                TripleValue(
                    ComposeKit.stringResource(2131624562, composer),
                    ComposeKit.stringResource(2131624561, composer),
                    "settings/mqtt/topics/subscribe/command"
                ),
                TripleValue(
                    ComposeKit.stringResource(2131624566, composer),
                    ComposeKit.stringResource(2131624565, composer),
                    "settings/mqtt/topics/subscribe/settings"
                ),
                TripleValue(
                    ComposeKit.stringResource(2131624564, composer),
                    ComposeKit.stringResource(2131624563, composer),
                    "settings/mqtt/topics/subscribe/request"
                )
            )
        )
        val fill = androidx.compose.foundation.layout.b.c
        val insetViews = InsetsRegistry.viewMap
        val modifier = androidx.compose.foundation.layout.a.l(
            androidx.compose.foundation.layout.a.m(
                UiNodeSupport.background(fill, ThemeAccess.colorScheme(composer).background),
                0.0f, 4.0f, 0.0f, 0.0f, 13
            ),
            16.0f, 0.0f, 2
        )
        val arrangement = Arrangements.top
        val policy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val keyHash = ColumnSupport.hashOf(composer.compositeKeyHash)
        val locals = composer.currentLocals()
        val materialized = ModifierMaterializer.materialize(composer, modifier)
        val factory = UiNodeOps.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        NodeUpdater.set(composer, setMeasurePolicy, policy)
        val setLocals = UiNodeOps.setLocals
        NodeUpdater.set(composer, setLocals, locals)
        val setKeyHash = UiNodeOps.setKeyHash
        if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), keyHash)) {
            CoreSupport.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.setModifier
        NodeUpdater.set(composer, setModifier, materialized)
        val title = ComposeKit.stringResource(2131624568, composer)
        val navFlags = dirty and 0xe
        StateSupport.settingsTopBar(navController, title, false, null, null, null, composer, navFlags, 60)
        CommonWidgets.headerDivider(null, composer, 0)
        // The weight lets the scrollable column take the space left between the top bar and the
        // bottom bar.
        val scrollModifier = SettingsWidgets.verticalScroll(LayoutWeightElement(1.0f, true), SettingsWidgets.rememberScrollState(composer))
        val scrollPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
        val scrollKeyHash = ColumnSupport.hashOf(composer.compositeKeyHash)
        val scrollLocals = composer.currentLocals()
        val scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, scrollPolicy)
        NodeUpdater.set(composer, setLocals, scrollLocals)
        if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), scrollKeyHash)) {
            CoreSupport.applyCompositeKeyHash(scrollKeyHash, composer, scrollKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, scrollMaterialized)
        CommonWidgets.topicsIntro(0, composer)
        val firstHeader = ComposeKit.stringResource(2131624560, composer)
        val firstHeaderStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).titleStyle
        val firstHeaderColor = (composer.consume(ColorSchemeLocals.localColors) as ColorSchemeRef).primaryColor
        val base = EmptyModifier.instance
        TextKit.text(
            firstHeader, androidx.compose.foundation.layout.a.m(base, 0.0f, 8.0f, 0.0f, 4.0f, 5), firstHeaderColor,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, firstHeaderStyle, composer, 48, 0, 131064
        )
        UiBasics.divider(
            androidx.compose.foundation.layout.a.m(base, 0.0f, 0.0f, 0.0f, 8.0f, 7),
            DividerDefaultsRef.thickness, ColorSchemeLocals.colorFor(dividerRole, composer), composer, 6, 0
        )
        val firstListPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(8.0f, ArrangementAlignment(3.toByte())), alignment, composer, 6)
        val firstListKeyHash = ColumnSupport.hashOf(composer.compositeKeyHash)
        val firstListLocals = composer.currentLocals()
        val firstListMaterialized = ModifierMaterializer.materialize(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, setMeasurePolicy, firstListPolicy)
        NodeUpdater.set(composer, setLocals, firstListLocals)
        if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), firstListKeyHash)) {
            CoreSupport.applyCompositeKeyHash(firstListKeyHash, composer, firstListKeyHash, setKeyHash)
        }
        NodeUpdater.set(composer, setModifier, firstListMaterialized)
        composer.startReplaceGroup(28276672)
        val empty = ComposerEmpty.marker
        for (item in firstTopics) {
            val topic = item as TripleValue
            val topicTitle = topic.first as String
            val topicDescription = topic.second as String
            val route = topic.third as String
            // Each row's navigate action is rebuilt only if navController or that row's route
            // changed. Because slots are read in loop order, the rows must keep a stable order
            // across compositions.
            val routeChanged = composer.changedInstance(navController) or composer.changed(route)
            var navigateCached = composer.rememberedValue()
            if (routeChanged || navigateCached === empty) {
                navigateCached = NavigateToRoute(navController, route, 2.toByte())
                composer.updateRememberedValue(navigateCached)
            }
            ColumnSupport.linkRow(topicTitle, topicDescription, navigateCached as Action0, composer, 0)
        }
        composer.end(false)
        // Closes the first list's column node. The second list is then built as a sibling inside
        // the scrollable column.
        composer.end(true)
        val secondHeader = ComposeKit.stringResource(2131624567, composer)
        val secondHeaderStyle = (composer.consume(TypographyLocals.localTypography) as TypographySet).titleStyle
        val secondHeaderColor = (composer.consume(ColorSchemeLocals.localColors) as ColorSchemeRef).primaryColor
        TextKit.text(
            secondHeader, androidx.compose.foundation.layout.a.m(base, 0.0f, 18.0f, 0.0f, 4.0f, 5), secondHeaderColor,
            0L, null, null, 0L, null, 0L, 0, false, 0, 0, secondHeaderStyle, composer, 48, 0, 131064
        )
        UiBasics.divider(
            androidx.compose.foundation.layout.a.m(base, 0.0f, 0.0f, 0.0f, 8.0f, 7),
            DividerDefaultsRef.thickness, ColorSchemeLocals.colorFor(dividerRole, composer), composer, 6, 0
        )
        val secondListPolicy = ColumnPolicies.columnMeasurePolicy(SpacedArrangement(8.0f, ArrangementAlignment(3.toByte())), alignment, composer, 6)
        val secondListKeyHash = ColumnSupport.hashOf(composer.compositeKeyHash)
        val secondListLocals = composer.currentLocals()
        val secondListMaterialized = ModifierMaterializer.materialize(composer, base)
        val secondFactory = UiNodeOps.constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(secondFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, secondListPolicy)
        NodeUpdater.set(composer, UiNodeOps.setLocals, secondListLocals)
        val secondSetKeyHash = UiNodeOps.setKeyHash
        if (composer.inserting || !ComposeSupport.areEqual(composer.rememberedValue(), secondListKeyHash)) {
            CoreSupport.applyCompositeKeyHash(secondListKeyHash, composer, secondListKeyHash, secondSetKeyHash)
        }
        NodeUpdater.set(composer, UiNodeOps.setModifier, secondListMaterialized)
        composer.startReplaceGroup(394141929)
        for (item in secondTopics) {
            val topic = item as TripleValue
            val topicTitle = topic.first as String
            val topicDescription = topic.second as String
            val route = topic.third as String
            val routeChanged = composer.changedInstance(navController) or composer.changed(route)
            var navigateCached = composer.rememberedValue()
            if (routeChanged || navigateCached === empty) {
                navigateCached = NavigateToRoute(navController, route, 3.toByte())
                composer.updateRememberedValue(navigateCached)
            }
            ColumnSupport.linkRow(topicTitle, topicDescription, navigateCached as Action0, composer, 0)
        }
        composer.end(false)
        composer.end(true)
        // After the second list closes at the line above, this end closes the scrollable column.
        // The spacer and bottom bar therefore land in the outer column.
        composer.end(true)
        ComposeWidgets.spacer(composer, androidx.compose.foundation.layout.b.g(base, 12.0f))
        StateSupport.settingsBottomBar(navController, composer, navFlags)
        // Closes the outer column node opened at the start of the body.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ScreenRestart(navController, changed, 18.toByte())
    }
}

fun showLoadingProgressBarSetting(changed: Int, composer: ComposerRef) {
    composer.startRestartGroup(-1968510)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(LocalContext) as Context
        val settingsCached = composer.rememberedValue()
        val empty = ComposerEmpty.marker
        val settings = (if (settingsCached === empty) CoreSupport.rememberSettings(context, composer) else settingsCached) as UserSettings
        val title = ComposeKit.stringResource(2131624009, composer)
        val description = ComposeKit.stringResource(2131624484, composer)
        val restricted = settings.isKeyRestricted("appearance.show_loading_progress_bar")
        val current = settings.showLoadingProgressBar()
        val settingsChanged = composer.changedInstance(settings)
        var saveCached = composer.rememberedValue()
        if (settingsChanged || saveCached === empty) {
            saveCached = SettingSavers(settings, 12.toByte())
            composer.updateRememberedValue(saveCached)
        }
        SwitchSettingKit.switchSetting(
            title, description, current, "appearance.show_loading_progress_bar", restricted,
            saveCached as Action1, null, null, composer, 3072, 192
        )
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = AppearanceRestart(changed, 14.toByte())
    }
}

/**
 * Java callers see this as createJob. Each call returns a new JobImpl built with a null argument.
 */
@JvmName("createJob")
fun newJob(): JobImpl {
    return JobImpl(null)
}

/**
 * Scrolls with animation until item index is laid out, then finishes with one animation onto its
 * offset and snaps to it. If the item is already visible, the loop is skipped entirely.
 */
suspend fun animateScrollToIndex(scope: ScrollScopeAdapter, index: Int, offset: Int, density: DensityRef) {
    if (!(index >= 0.0f)) {
        ArgChecks.fail("Index should be non-negative")
    }
    try {
        // Step sizes are in pixels at the current density. At density 2 the cap is 5000 px and the
        // floor is 100 px.
        val maxDistance = density.toPx(2500.0f)
        val boundDistance = density.toPx(1500.0f)
        val minDistance = density.toPx(50.0f)
        val loop = BooleanBox()
        loop.value = true
        val anim = ObjectBox()
        anim.value = AnimationSupport.newAnimationState(30, 0.0f)
        // An already visible item jumps straight to the catch block, which runs the finishing
        // animation.
        if (isPositionInRange(scope, index)) {
            throw ItemFoundSignal(ScrollMath.estimatedDistance(scope, index), anim.value as AnimationStateRef)
        }
        // The direction is fixed once here, by comparing index with the first visible index when
        // scrolling starts.
        val forward = index > (scope.state as ListScrollState).firstVisibleIndex()
        val loops = IntBox()
        loops.value = 1
        // The loop runs while loop.value stays true and the list has items. loop is shared with
        // ScrollStepCallback, and this method never clears it.
        while (loop.value && (scope.state as ListScrollState).layoutInfo().totalItemsCount > 0) {
            val distance = ScrollMath.estimatedDistance(scope, index)
            var target: Float
            // Near targets move at least minDistance, while far targets move at most maxDistance
            // per step. At density 2, a forward distance of 30 px becomes 100, 800 px stays 800,
            // and 8000 px is capped at 5000; backward steps are negated.
            if (Math.abs(distance) < maxDistance) {
                target = Math.max(Math.abs(distance.toFloat()), minDistance)
                if (!forward) {
                    target = -target
                }
            } else if (forward) {
                target = maxDistance
            } else {
                target = -maxDistance
            }
            val next = AnimationSupport.copyAnimationState(anim.value as AnimationStateRef, 0.0f)
            anim.value = next
            val previous = FloatBox()
            val current = anim.value as AnimationStateRef
            // A nonzero velocity carried over from the previous step makes the next animation
            // continue that motion.
            val moving = (current.typeConverter.convertFromVector.invoke(current.velocityVector) as Number).toFloat() != 0.0f
            AnimationCalls.animateTo(
                next,
                target,
                sequentialAnimation = moving,
                block = ScrollStepCallback(scope, index, target, previous, loop, forward, boundDistance, loops, offset, anim)
            )
            // loops counts steps and is shared with ScrollStepCallback, which reads it through the
            // same box.
            loops.value++
        }
    } catch (found: ItemFoundSignal) {
        // The target item is laid out: finish with one animation onto its offset, then snap.
        val state = AnimationSupport.copyAnimationState(found.previousAnimation, 0.0f)
        val target = found.itemOffset
        val previous = FloatBox()
        val moving = (state.typeConverter.convertFromVector.invoke(state.velocityVector) as Number).toFloat() != 0.0f
        // The final animation runs from the last step's state toward the item's offset, then
        // snapToItem sets the exact position.
        AnimationCalls.animateTo(
            state,
            target,
            sequentialAnimation = moving,
            block = ScrollFinishCallback(target, previous, scope, 1.toByte())
        )
        (scope.state as ListScrollState).snapToItem(index)
    }
}

/**
 * Tells whether scrolling has passed index in the direction of travel. Forward: index 5 is passed
 * when the first visible index is 6, or when it is 5 with a positive offset. Backward mirrors
 * this, with a lower index or a negative offset.
 */
fun hasOvershot(forward: Boolean, scope: ScrollScopeAdapter, index: Int): Boolean {
    if (forward) {
        val state = scope.state as ListScrollState
        if (state.firstVisibleIndex() > index || state.firstVisibleIndex() == index && state.firstVisibleOffset() > 0) {
            return true
        }
    } else {
        val state = scope.state as ListScrollState
        if (state.firstVisibleIndex() < index || state.firstVisibleIndex() == index && state.firstVisibleOffset() < 0) {
            return true
        }
    }
    return false
}

/**
 * Java callers see this as awaitAllSettled. It suspends through Main-pass events until one arrives
 * in which every change reports released, and returns that event. An event with no changes returns
 * at once.
 */
@JvmName("awaitAllSettled")
suspend fun awaitAllUp(scope: PointerScopeRef): PointerEventRef {
    outer@ while (true) {
        val event = scope.awaitPointerEvent(PointerPass.Main)
        val changes = event.changes
        for (i in 0 until changes.size) {
            if (!PointerChecks.isReleased(changes[i] as PointerChangeRef)) {
                continue@outer
            }
        }
        return event
    }
}

/**
 * Java callers see this as shouldShowKioskControls. It returns true when the control button is
 * visible in any way other than HIDDEN, or when the trigger action opens the kiosk control panel.
 */
@JvmName("shouldShowKioskControls")
fun canOpenControlPanel(settings: ConfigSource): Boolean {
    return settings.controlButtonVisibility() != ButtonVisibility.HIDDEN ||
        settings.triggerAction() == KioskAction.OPEN_KIOSK_CONTROL_PANEL
}

/**
 * Java callers see this as requireNonNull. It throws NullPointerException carrying message when
 * value is null and does nothing otherwise.
 */
@JvmName("requireNonNull")
fun requireNotNullValue(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

/**
 * Same check under a second name, forwarding both arguments unchanged.
 */
fun requireNonNullWithMessage(value: Any?, message: String) = requireNotNullValue(value, message)

/**
 * Walks up from child's parent and returns true as soon as an ancestor is the same object as
 * view's parent. If view has no parent, no ancestor can match and the result is false.
 */
fun hasParentInChain(view: View, child: View): Boolean {
    var parent: ViewParent? = child.parent
    while (parent != null) {
        if (parent === view.parent) {
            return true
        }
        parent = parent.parent
    }
    return false
}

/**
 * Creates a navigation controller for context, which must not be null. The graph navigator is
 * registered first, then the screen and dialog navigators, all on the same navigator provider.
 */
fun createNavController(context: Context): NavHostControllerRef {
    val controller = NavHostControllerRef(Objects.requireNonNull(context))
    val impl = controller.impl
    val provider = impl.navigatorProvider
    provider.addNavigator(GraphNavigator(provider))
    val provider1 = impl.navigatorProvider
    provider1.addNavigator(ComposeScreenNavigator())
    provider1.addNavigator(DialogScreenNavigator())
    return controller
}

/**
 * Returns the id of whichever thread makes the call.
 */
fun currentThreadId(): Long {
    return Thread.currentThread().id
}
