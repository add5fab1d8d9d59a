/*
 * Gives RangeUtils.kt the names it calls: thin wrappers and constants for Kotlin, coroutine,
 * Compose and navigation helpers, plus the callback and restart classes of the MQTT settings,
 * destination entries and apps screen. Callback classes take the row's state or settings at
 * construction and act when invoked; restart classes keep a composable's arguments and changed
 * flags and call it again with the composer they are handed. The lazy classes share
 * CoreConstants.UNINITIALIZED as their "not computed" marker, and FirstMatchCollector works with
 * AbortFlowException to stop a flow after its first accepted value. The text hit-testing
 * extensions treat a LineMetrics as a single paragraph at offset 0 and top 0.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uk.belvetix.webviewkiosk.services.MqttForegroundService

// Names only RangeUtils.kt uses (see EnvironmentUtilsSupport.kt for the rule on names): small
// library helpers, the settings rows' callbacks and restart blocks. A Java class of the same name
// must not be added while a name here stands for it.

/** A one-argument callback under the name RangeUtils.kt gives it; handle is its call. */
typealias Handler = CallbackConsumer

/**
 * Passes the value straight to the consumer's invoke and returns whatever it returns, so a Handler
 * and a CallbackConsumer can be used interchangeably.
 */
fun CallbackConsumer.handle(value: Any?): Any? = invoke(value)

/** The continuation's context under the call form the file uses. */
fun Continuation.context(): CoroutineContext2 = context

/**
 * createCoroutineUnintercepted's frame for a block that is not a suspend lambda, when the
 * completion has the empty context (the Java LambdaContinuation is a callback class).
 */
fun LambdaContinuation(completion: Continuation, receiver: Any?, block: SuspendFunction2<Any?, Any?, Any?>): Continuation =
    ArgContinuation(completion, Dispatcher.EMPTY_CONTEXT, block, receiver)

/** QoS choice labels ("1 - AT_LEAST_ONCE"). */
typealias QosLabel = QosLabels

/** Kotlin's internal checks. */
object Preconditions {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    fun unsupported(): Nothing = throw UnsupportedOperationException()
}

object CommonCalls {
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** A map entry filterKeys can't take (its keys must be strings). */
object Throwers {
    fun fail(): Nothing = throw ClassCastException("The map's keys must be strings")
}

/** A hash map's initial capacity for an expected size (Kotlin's mapCapacity). */
object MapSizing {
    /**
     * Sizes a hash map so that expectedSize entries fit under the 0.75 load factor without a
     * rehash.
     */
    fun mapCapacity(expectedSize: Int): Int = when {
        // A negative size comes back unchanged, so the map constructor that receives it will
        // reject it.
        expectedSize < 0 -> expectedSize
        // Small sizes get one spare slot: 0 gives 1 and 2 gives 3.
        expectedSize < 3 -> expectedSize + 1
        // For example, 12 gives 12 / 0.75 + 1 = 17. Sizes of 2^30 and above stop here and get
        // Int.MAX_VALUE, because the float division would overflow Int.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

object CoreConstants {
    @JvmField val INTERCEPTOR_KEY: ContinuationInterceptor.Key = ContinuationInterceptor.Key

    /** A lazy value not computed yet. */
    @JvmField val UNINITIALIZED: Any = Any()

    /**
     * The vertical centring that the settings rows use for their children.
     */
    @JvmField val CENTER_VERTICALLY: VerticalAlignment = Alignments.centerVertically
}

/** The composer's compound key as the node's key hash. */
val Composer.compositeKeyState: Int get() = compositeKeyHash

object ComposeUtil {
    /**
     * Returns the hash unchanged; Composer.compositeKeyState feeds it the composer's
     * compositeKeyHash.
     */
    fun keyHash(compoundKeyHash: Int): Int = compoundKeyHash
}

/** Settings remembered in the current slot and the node's key-hash write. */
object ComposeSetup {
    /** remember { settings }: the caller reads the slot first and calls this when it is empty. */
    fun rememberSettings(context: Context, composer: Composer): FetchRepository {
        // A new FetchRepository is created only on the empty-slot path; once stored, the caller's
        // slot read returns the same instance on later compositions.
        val settings = FetchRepository(context)
        // Storing the value in the current slot is what makes it survive recomposition. Without
        // this, every recomposition would build a new repository.
        composer.updateRememberedValue(settings)
        return settings
    }

    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) {
        // The setter must be a NodeSetter; anything else throws ClassCastException here.
        NodeUpdater.applyKeyHash(hash, composer, value, setter as NodeSetter)
    }
}

object ColorLocals {
    @JvmField val LOCAL: CompositionLocalKey = ThemeKeys.LOCAL
}

object FontWeight {
    /** The label's weight (Medium). */
    @JvmField val EMPHASIS: FontWeightSpec = FontWeightSpec(500)
}

object IntOffsets {
    const val ZERO: Long = 0L
}

object KeyboardPresets {
    /** The number keyboard (KeyboardType.Number, 3) as the text rows take their keyboard options (KeyboardConfig). */
    @JvmField val NUMBER: KeyboardConfig = KeyboardConfig(3)
}

/** The choice settings row (see SelectionSettings.enumSetting). */
object ChoicePreferences {
    fun choicePreference(
        title: String, summary: String, entries: Any?, current: Any?, key: String, restricted: Boolean, modifier: Any?,
        leading: Any?, trailing: Any?, onChange: CallbackConsumer, label: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = SelectionSettings.enumSetting(title, summary, entries, current, key, restricted, modifier, leading, trailing, onChange, label,
        composer, changed, defaults)
}

/** Shared settings pieces. */
object SharedUi {
    /** A private "no value" marker. */
    @JvmField val NULL: Any = Any()

    /** The switch settings row (see Helpers.switchSetting). */
    fun switchPreference(
        title: String, summary: String, checked: Boolean, key: String, restricted: Boolean, onChange: CallbackConsumer,
        modifier: Any?, trailing: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Helpers.switchSetting(title, summary, checked, key, restricted, onChange, modifier, trailing, composer, changed, defaults)
}

// ---- the MQTT rows' callbacks and restart blocks ----------------------------------------------

/** Saves the MQTT server port. */
class PortUpdater(private val settings: ConfigSource, kind: Byte) : CallbackConsumer {
    /**
     * Writes whatever the text row passes, without converting or checking it, under the port key.
     */
    override fun invoke(p0: Any?): Any? {
        // The key must match the one the MQTT settings are read with, or the saved port is never
        // picked up.
        settings.write("mqtt.connection.server_port", p0)
        return Unit
    }
}

/**
 * Saves "mqtt.use_foreground_service" and starts or stops the MQTT foreground service to match,
 * while MQTT is enabled.
 */
class ForegroundServiceToggle(private val settings: ConfigSource, private val context: Context, kind: Byte) : CallbackConsumer {
    /**
     * The row always hands a Boolean; any other value throws ClassCastException.
     */
    override fun invoke(p0: Any?): Any? {
        val enabled = p0 as Boolean
        // The flag is saved before the service is started or stopped, so the service sees the new
        // value when it reads settings.
        settings.write("mqtt.use_foreground_service", enabled)
        val intent = Intent(context, MqttForegroundService::class.java)
        // The service is started only when both the switch and MQTT itself are on. Switching on
        // while MQTT is off saves the flag and does nothing else.
        if (enabled && settings.isMqttEnabled()) {
            // From API 26 on, a background start must go through startForegroundService; older
            // versions use a plain startService.
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        } else if (!enabled) {
            // Switching off stops the service whatever the MQTT state is.
            context.stopService(intent)
        }
        return Unit
    }
}

/** Restart blocks of the MQTT rows: kind 3 connect timeout, 14 event QoS, 29 server port. */
class SettingRestart(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * Called by the composer to run the row again when its scope is invalidated; p1 is that
     * composer and p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Bit 0 is set before the flags are updated, as every restart block here does.
        val flags = Bits.updateChangedFlags(changed or 1)
        // The kind chosen at construction picks the row. Any kind other than 3 or 14, not only 29,
        // redraws the server port row.
        when (kind.toInt()) {
            3 -> ConnectTimeoutSetting(flags, p1 as Composer)
            14 -> PublishEventQosSetting(flags, p1 as Composer)
            else -> ServerPortSetting(flags, p1 as Composer)
        }
        return Unit
    }
}

class ForegroundServiceRestart(private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Same restart pattern as SettingRestart, for the foreground service switch row.
        ForegroundServiceSetting(Bits.updateChangedFlags(changed or 1), p1 as Composer)
        return Unit
    }
}

class LabelValueRowRestart(private val label: String, private val value: String, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The label and value captured at the first call are passed again, so the restarted row
        // shows the same texts.
        LabelValueRow(label, value, p1 as Composer, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

// ---- flows and continuations --------------------------------------------------------------------

/** Thrown to stop collecting a flow early; owner is the collector that stopped it. */
class AbortFlowException(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed") {
    /**
     * Returning this skips capturing a stack trace, which keeps throwing it as a plain stop signal
     * cheap.
     */
    override fun fillInStackTrace(): Throwable = this
}

/**
 * The collector of Flow.firstMatchingOrThrow: the first value the predicate accepts goes into
 * result, then collecting stops through AbortFlowException.
 */
class FirstMatchCollector(private val predicate: SuspendFunction2<Any?, Any?, Any?>, private val result: ObjectRef) : FlowCollector {
    /**
     * Runs the predicate step as a coroutine started with the collector's continuation and no
     * interception. The call returns the step's result, or the suspension marker when the
     * predicate suspends.
     */
    override fun invoke(value: Any?, continuation: Continuation): Any? {
        val step: suspend (Any?) -> Unit = { v ->
            val matched = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                predicate.invoke(v, ForeignContinuation.of(c))
            }
            if (matched == true) {
                // The accepted value is written before the throw, so the code that catches the
                // abort can read it from result.
                result.element = v
                // The exception carries this collector as its owner, so the catching code can tell
                // its own abort from one thrown by another collector in the same chain. Any
                // predicate result other than true, including null, counts as no match and
                // collecting goes on.
                throw AbortFlowException(this@FirstMatchCollector)
            }
        }
        // The cast only changes the continuation's static type, so the step can use it as its
        // completion.
        @Suppress("UNCHECKED_CAST")
        return step.startCoroutineUninterceptedOrReturn(value, continuation as kotlin.coroutines.Continuation<Unit>)
    }
}

/** A compiled suspend frame (Kotlin's ContinuationImpl). */
typealias BaseContinuation = ContinuationBase

typealias CoroutineInterceptor = ContinuationInterceptor

/** The frame's intercepted form once computed (null before). */
var ContinuationBase.intellij_debugger_reflect_completion: Continuation?
    get() = interceptedOrNull()
    set(value) = setIntercepted(value)

/** The continuation dispatched through the interceptor (kotlinx's DispatchedContinuation). */
fun DispatchedContinuation(interceptor: ContinuationInterceptor, continuation: Continuation): Continuation =
    ForeignContinuation.of(interceptor.interceptContinuation(continuation))

/** The locked lazy value (SynchronizedLazyImpl). */
class ActionStateFlow(initializer: Action) : Lazy<Any?> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, { initializer.invoke() })

/** The lazy value whose first published computation wins (SafePublicationLazyImpl). */
class ActionSharedFlow : Lazy<Any?> {
    // Volatile so that other threads see the initializer being cleared after a value wins.
    @Volatile
    @JvmField
    var initializer: Action? = null
    // Holds UNINITIALIZED until a value is stored; volatile so a published value is seen without
    // taking the lock.
    @Volatile
    private var stored: Any? = CoreConstants.UNINITIALIZED

    override var value: Any?
        get() {
            // Fast path: a stored value is returned without locking.
            val current = stored
            if (current !== CoreConstants.UNINITIALIZED) {
                return current
            }
            val init = initializer
            if (init != null) {
                // The initializer runs outside the lock, so several threads racing here may each
                // compute a value.
                val computed = init.invoke()
                synchronized(this) {
                    // Only the first thread to reach this check under the lock stores its value;
                    // the others drop theirs and return the winner's from stored.
                    if (stored === CoreConstants.UNINITIALIZED) {
                        stored = computed
                        // Clearing the initializer lets it and what it captures be collected, and
                        // makes later readers skip computing.
                        initializer = null
                    }
                }
            }
            return stored
        }
        set(v) {
            // A direct write replaces the value without the lock or the first-wins check.
            stored = v
        }

    override fun isInitialized(): Boolean = stored !== CoreConstants.UNINITIALIZED

    // Reading stored directly keeps toString from triggering the computation.
    override fun toString(): String = if (isInitialized()) stored.toString() else "Lazy value not initialized yet."
}

/** The unguarded lazy value (UnsafeLazyImpl). */
class ActionLazyFlow : Lazy<Any?> {
    /**
     * Must be set before the first read of value; the !! below throws if it is null at that point.
     */
    @JvmField
    var initializer: Action? = null
    private var stored: Any? = CoreConstants.UNINITIALIZED

    override var value: Any?
        get() {
            // There is no locking, so this is meant for one thread. Two threads could both see
            // UNINITIALIZED here.
            if (stored === CoreConstants.UNINITIALIZED) {
                stored = initializer!!.invoke()
                // Cleared after use, so the initializer runs once and can then be collected.
                initializer = null
            }
            return stored
        }
        set(v) {
            stored = v
        }

    override fun isInitialized(): Boolean = stored !== CoreConstants.UNINITIALIZED

    override fun toString(): String = if (isInitialized()) stored.toString() else "Lazy value not initialized yet."
}

// ---- state and navigation under the file's names ----------------------------------------------

val EmptyListHolder.EMPTY_LIST: List<Any?> get() = EmptyListHolder.INSTANCE

object UnitHolder {
    /**
     * Unit is kept as an Any so callers can return it where an Any? result is expected.
     */
    @JvmField val UNIT: Any = Unit
}

/** The float state's value under the call form the file uses. */
fun FloatState.floatValue(): Float = floatValue

/** The current destination as a flow (from the back stack's current entry). */
val AppNavState.currentDestination: kotlinx.coroutines.flow.Flow<Any?>
    get() = kotlinx.coroutines.flow.flow {
        (currentEntryFlow as kotlinx.coroutines.flow.Flow<*>).collect { emit((it as BackStackEntry?)?.destination) }
    }

/**
 * Forwards the flow, context, composer and flags unchanged to StateHelpers.collectAsState; the
 * receiver is not used.
 */
fun LayoutSupport.collectAsState(flow: Any?, context: Any?, composer: Composer, changed: Int, defaults: Int): SnapshotState =
    StateHelpers.collectAsState(flow, context, composer, changed, defaults)

/** What a full buffer does with a new value (kotlinx's BufferOverflow). */
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow

/** A flow that merges a following buffer or flowOn into itself (kotlinx's ChannelFlow), as the file's Flow. */
interface ChannelFlow : FusibleSource {
    /**
     * Merges a following context, capacity and overflow policy into a new flow instead of stacking
     * another operator.
     */
    override fun fuse(context: kotlin.coroutines.CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow
}

// ---- the text field's parameters under the file's names (see TextFieldRenderer) ---------------

/** A composable slot (label, placeholder, icons, supporting text). */
typealias ComposableSlot = ComposableLambda

/** The field's container shape. */
typealias ShapeRef = ShapeSpec

// ---- text hit-testing over the stand-in text layout (see LineMetrics) -------------------------

/**
 * A text field's laid-out text as gesture hit-testing reads it (TextLayoutState): the layout and
 * the field's coordinates in the root.
 */
interface TextLayoutResultHolder {
    /**
     * Null when the text has not been laid out yet.
     */
    fun layoutResult(): TextLayoutResultRef?

    fun coordinates(): NodeRootPosition?
}

/** A layout result as the holder gives it (TextLayoutResultProxy); result is the layout. */
class TextLayoutResultRef(@JvmField val result: TextLayoutData)

/**
 * The paragraphs of a multi-paragraph layout (MultiParagraph.paragraphInfoList). The stand-in
 * layout is one paragraph from offset 0 and top 0, so the paragraph info is the lines themselves.
 */
val LineMetrics.lines: List<LineMetrics> get() = listOf(this)

/**
 * Zero because the single paragraph begins at the top of the layout.
 */
val LineMetrics.top: Float get() = 0f

/**
 * Equals height because that paragraph fills the whole layout.
 */
val LineMetrics.bottom: Float get() = height

/**
 * The metrics are their own paragraph, so paragraph-local and global positions coincide.
 */
val LineMetrics.paragraph: LineMetrics get() = this

/** A paragraph-local range in the whole text: the one paragraph starts at 0. */
fun LineMetrics.toGlobal(range: Long, treatZeroAsNull: Boolean): Long = range

/**
 * The characters whose boxes meet rect (Paragraph.getRangeForRect), packed; the zero range when
 * none does. Stand-in geometry: LINE_HEIGHT lines and TextLayoutData.CHAR_WIDTH characters, so
 * every granularity is the character's.
 */
fun LineMetrics.rangeForRect(rect: Rect, granularity: Int): Long {
    // A rect fully above, below or left of the text hits nothing and returns the zero range
    // without scanning lines.
    if (rect.bottom < 0f || rect.top >= height || rect.right < 0f) {
        return TextRanges.ZERO
    }
    // start stays at -1 until some line overlaps, which marks the no-hit case at the end.
    var start = -1
    var end = -1
    // Scans every line that the rect's vertical span touches, from the line at its top edge to the
    // line at its bottom edge.
    for (line in lineForVerticalPosition(rect.top)..lineForVerticalPosition(rect.bottom)) {
        val lineStart = lineStart(line)
        // The line's length, with its end taken as lineEnd(line, true) gives it.
        val length = lineEnd(line, true) - lineStart
        // The left edge rounds down to a whole character, so a partly covered character counts.
        // For example, left = 2.5 character widths gives lineStart + 2, and a negative left clamps
        // to lineStart.
        val first = lineStart + Math.max(0, Math.floor((rect.left / TextLayoutData.CHAR_WIDTH).toDouble()).toInt())
        // The right edge rounds up and is clamped to the line's length. For example, right = 5.2
        // widths gives lineStart + 6 on a line of at least 6 characters.
        val last = lineStart + Math.min(length, Math.ceil((rect.right / TextLayoutData.CHAR_WIDTH).toDouble()).toInt())
        // A line where the rect covers no character (first >= last) adds nothing.
        if (first < last) {
            // Ranges from several lines are merged into one span, from the smallest first to the
            // largest last.
            start = if (start < 0) first else Math.min(start, first)
            end = Math.max(end, last)
        }
    }
    // The start and end are packed into one Long, or the zero range is returned when no line
    // overlapped.
    return if (start < 0) TextRanges.ZERO else Util.packOffset(start, end)
}

/** The rectangle moved by an offset (x in the high 32 bits, y in the low, as float bits). */
fun Rect.translate(offset: Long): Rect {
    // The high 32 bits are the float bits of dx.
    val dx = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
    // The low 32 bits are the float bits of dy; the mask keeps the sign bit of y from spreading
    // into the result.
    val dy = java.lang.Float.intBitsToFloat((offset and 0xffffffffL).toInt())
    // All four edges move by the same amount, so the width and height stay the same.
    return Rect(left + dx, top + dy, right + dx, bottom + dy)
}

// ---- a navigation destination's entry ----------------------------------------------------------

/** A radio item (RadioButton): one selectable node with no label of its own. */
object SelectableItems {
    /**
     * Passes the selection and onClick to OptionRows.OptionRow with no label and zero offsets.
     */
    fun item(selected: Boolean, onClick: Action, composer: Composer, changed: Int) =
        OptionRows.OptionRow(changed, 0L, 0L, null, composer, onClick, null, selected, false)
}

/** Selecting a destination's entry navigates to it. */
class DestinationSelect(private val navigator: Navigator, private val destination: Destination?, kind: Byte) : Action {
    /**
     * Clicking does nothing when there is no controller yet, or when the destination is null or
     * not an Identifier.
     */
    override fun invoke(): Any? {
        val controller = navigator.controller
        if (controller != null && destination is Identifier) {
            // Navigates with no arguments and no navigation options.
            controller.navigate(destination, null, null)
        }
        return Unit
    }
}

class DestinationEntryRestart(kind: Byte, private val changed: Int, private val navigator: Navigator, private val destination: Destination?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passes the same navigator and destination again, so the restarted entry navigates where
        // the first one did.
        DestinationEntry(navigator, destination, p1 as Composer, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

// ---- the apps screen's callbacks and restart blocks --------------------------------------------

/** Clicking an app in the apps list selects it and opens its details. */
class AppClickHandler(private val selectedApp: MutableStateRef, private val detailsVisible: MutableStateRef, kind: Byte) : CallbackConsumer {
    /**
     * p0 is the clicked app; it becomes the selection and the details are then shown.
     */
    override fun invoke(p0: Any?): Any? {
        selectedApp.setValue(p0)
        detailsVisible.setValue(true)
        return Unit
    }
}

/** Closing the details dialog clears the selected app. */
class DetailsDismissHandler(private val detailsVisible: MutableStateRef, private val selectedApp: MutableStateRef, kind: Byte) : Action {
    override fun invoke(): Any? {
        // Hides the details and clears the selection, so the next click starts from an empty
        // selection.
        detailsVisible.setValue(false)
        selectedApp.setValue(null)
        return Unit
    }
}

class AppSelectionDialogRestart(
    private val visible: Boolean, private val selected: Set<*>, private val onDismiss: Action, private val onSelectionChange: CallbackConsumer,
    private val changed: Int, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passes the same visibility, selected set and callbacks as the first call, with bit 0 set
        // in the changed flags.
        AppSelectionDialog(visible, selected, onDismiss, onSelectionChange, p1 as Composer, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

// ---- the min-lines text measurer's cache (see TextMeasurer) ------------------------------------

fun CallbackRequest.fontScale(): Float = fontScale

/** Resolves font families to typefaces (FontFamily.Resolver). */
typealias FontFamilyResolver = FontResolver

/**
 * A style with its defaults resolved for a layout direction (resolveDefaults). Stand-in for the
 * text renderer, which reads the style as it is.
 */
fun LayoutSupport.resolveStyle(style: Handler2, direction: LayoutDirection): Handler2 = style

/**
 * Exposes the measurer's resolver field as its layout direction.
 */
val TextMeasurer.layoutDirection: LayoutDirectionValue get() = resolver

/**
 * Exposes the measurer's resolvedFamily field as its resolved style.
 */
val TextMeasurer.resolvedStyle: TextStyleValue get() = resolvedFamily

/** A density that also knows the layout direction (IntrinsicMeasureScope's density). */
class DirectedDensity(private val base: CallbackRequest, private val direction: Direction) : IntrinsicDensity, CallbackRequest by base {
    /**
     * Only the layout direction is added; every other density value is delegated to base.
     */
    override fun getLayoutDirection(): Direction = direction
}

/** TextMeasurer for the file's types: the density gets the layout direction it measures in. */
fun TextMeasurer(layoutDirection: LayoutDirection, style: Handler2, density: DensityImpl, fontLoader: FontResolver): TextMeasurer =
    TextMeasurer(layoutDirection as LayoutDirectionValue, style, DirectedDensity(density, layoutDirection as Direction), fontLoader)
