/*
 * Supplies the pieces a text field decoration box is built from: colour and style holders,
 * converters between colours and animation vectors, a transition whose values jump to their
 * target, and slot wrappers that give each part of the field its colour and text style.
 * outlinedDecorationLayout emits every slot into one column node in a fixed reading order.
 * DecorationBoxRestart reruns textFieldDecorationBox with the same arguments when its scope
 * recomposes. Transitions.update and Transitions.animate each keep their object in the composer's
 * current remembered slot, so their calls must come in the same order on every composition.
 */
package unnamed

import kotlin.Unit

// The text field decoration box's pieces under the names EnvironmentUtils.kt uses (Material's
// TextFieldDefaults.DecorationBox internals). Measuring and drawing are the renderer's: the two
// layouts put their slots as children of one node, in reading order.

/** Filled or outlined field. */
enum class TextFieldKind { Filled, Outlined }

/** The field's own text input (a composable of composer and changed flags). */
typealias InnerTextFieldBlock = ComposableLambda

/** The interaction source the field reports focus to. */
typealias InteractionSourceRef = Any

/** The padding inside the container. */
typealias PaddingValuesRef = Any


/** A style's span part (the style itself here). */
val Handler2.spanStyle: Handler2 get() = this

fun Handler2.color(): Long = color

/** The type scale's styles as the decoration and screens read them (bodySmall, bodyLarge, titleLarge). */
val TypographySet.smallStyle: Handler2 get() = (this as TextStyleHolder).bodySmall

val TypographySet.largeStyle: Handler2 get() = (this as TextStyleHolder).bodyLarge

val TypographySet.titleStyle: Handler2 get() = (this as TextStyleHolder).titleLarge

/** The field's colours by state (TextFieldColors), packed colour values. */
class TextFieldColorsRef(
    @JvmField val focusedLabel: Long, @JvmField val unfocusedLabel: Long, @JvmField val disabledLabel: Long, @JvmField val errorLabel: Long,
    @JvmField val focusedPlaceholder: Long, @JvmField val unfocusedPlaceholder: Long, @JvmField val disabledPlaceholder: Long,
    @JvmField val errorPlaceholder: Long, @JvmField val focusedTrailingIcon: Long, @JvmField val unfocusedTrailingIcon: Long,
    @JvmField val disabledTrailingIcon: Long, @JvmField val errorTrailingIcon: Long, @JvmField val focusedSupporting: Long,
    @JvmField val unfocusedSupporting: Long, @JvmField val disabledSupporting: Long, @JvmField val errorSupporting: Long,
) : TypographySpec

/** Colour to and from its four-number animation vector, in the colour's space (kind 9). */
class ColorConversion(private val colorSpace: Int, kind: Byte) : CallbackConsumer {
    /**
     * The packed value is rewrapped as it is, so a round trip through ConverterLambdas.toVector
     * returns the same bits.
     */
    override fun invoke(p0: Any?): Any? = ColorBox((p0 as LongArrayVector).packed)
}

/** A colour as an animation vector (it keeps the packed value). */
class LongArrayVector(@JvmField val packed: Long)

/**
 * toVector lifts a ColorBox's packed value into a LongArrayVector, the reverse of ColorConversion.
 * Both casts throw for any other input type.
 */
object ConverterLambdas {
    @JvmField
    val toVector: CallbackConsumer = object : CallbackConsumer {
        override fun invoke(p0: Any?): Any? = LongArrayVector((p0 as ColorBox).value)
    }
}

/** A value type's two conversions to and from its animation vector (TwoWayConverter). */
open class TwoWayConverter(@JvmField val convertToVector: CallbackConsumer, @JvmField val convertFromVector: CallbackConsumer) {
    /** convertFromVector under the name the fling reads it by. */
    val fromVector: CallbackConsumer
        get() = convertFromVector
}

/**
 * divider turns a null modifier into ModifierRoot.INSTANCE before the call. Its cast to UiComposer
 * throws for any other composer type.
 */
object UiBasics {
    /** Float.VectorConverter (FloatConverter). */
    @JvmField
    val floatConverter: TwoWayConverter = FloatConverter.INSTANCE

    /** HorizontalDivider (see DividerUi.divider). */
    fun divider(modifier: ModifierBase?, thickness: Float, color: Long, composer: ComposeContext, changed: Int, defaults: Int) =
        DividerUi.divider(modifier ?: ModifierRoot.INSTANCE, thickness, color, composer as UiComposer, changed, defaults)
}

/** Which style colour each input phase shows: 1 the small (minimized label) style, 0 the large one. */
object DecorationWhenMappings {
    /**
     * Indexed by InputPhase.ordinal and sized to all phases, so any phase not set here reads 0,
     * the large style. Example: Focused maps to 1, so a focused field shows the small style even
     * when it is empty.
     */
    @JvmField
    val inputPhaseMapping = IntArray(InputPhase.values().size).also {
        it[InputPhase.Focused.ordinal] = 1
        it[InputPhase.UnfocusedEmpty.ordinal] = 0
        it[InputPhase.UnfocusedNotEmpty.ordinal] = 1
    }
}

/** The current and target states of a transition. */
class TransitionStates(initial: Any?) {
    private val currentState: MutableStateRef = Bits.mutableStateOf(initial) as MutableStateRef

    fun current(): Any? = currentState.getValue()

    fun set(value: Any?) {
        currentState.setValue(value)
    }
}

/** The segment a transition is in: from its current to its target state. */
class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    /**
     * True only when both ends match under ==. Example: a segment from A to B answers true for (A,
     * B) and false for (B, A).
     */
    fun isTransitioning(from: Any?, to: Any?): Boolean = from == initialState && to == targetState
}

/**
 * updateTransition: the remembered transition of one state. Stand-in for the frame clock: the
 * current state follows the target at once, so each animated value shows its target value.
 */
class TransitionRef(initial: Any?, @JvmField val label: String) {
    @JvmField val stateHolder = TransitionStates(initial)
    @JvmField val targetState: MutableStateRef = Bits.mutableStateOf(initial) as MutableStateRef

    /**
     * Builds a new segment on each call from the two states' present values. After
     * Transitions.update both hold the target, so initialState equals targetState.
     */
    fun segment(): TransitionSegment = TransitionSegment(stateHolder.current(), targetState.getValue())
}

object Transitions {
    /**
     * The transition is created once in the current remembered slot, from the first target; later
     * compositions at this position reuse it.
     */
    fun update(target: Any?, label: String, composer: ComposeContext, changed: Int, defaults: Int): TransitionRef {
        val c = composer as Composer
        var cached = c.rememberedValue()
        // Empty.DEFAULT marks a slot never written, so this branch runs only on the first
        // composition at this position.
        if (cached === Empty.DEFAULT) {
            cached = TransitionRef(target, label)
            c.updateRememberedValue(cached)
        }
        val transition = cached as TransitionRef
        // Writing only on change leaves the state untouched when the target repeats.
        if (transition.targetState.getValue() != target) {
            transition.targetState.setValue(target)
        }
        // The current state is set to the target at once, so segment() never shows an in-between
        // stage.
        if (transition.stateHolder.current() != target) {
            transition.stateHolder.set(target)
        }
        return transition
    }

    /** animateValue: the value for the transition's target state, as a remembered state. */
    fun animate(transition: TransitionRef, initial: Any?, target: Any?, spec: Any?, converter: TwoWayConverter, composer: ComposeContext,
        changed: Int): StateValue {
        val c = composer as Composer
        // Like update, this keeps its state in the current remembered slot, so the call order must
        // stay fixed between compositions.
        var cached = c.rememberedValue()
        if (cached === Empty.DEFAULT) {
            cached = Bits.mutableStateOf(target)
            c.updateRememberedValue(cached)
        }
        val state = cached as MutableStateRef
        // The remembered state is set straight to target, so the returned value equals target on
        // every composition. Example: a target of 1f reads 1f at once.
        if (state.getValue() != target) {
            state.setValue(target)
        }
        // This cast succeeds only if the state object also implements StateValue.
        return state as StateValue
    }
}

/** The label's measured size as the outlined container cuts its border for it. */
class LabelState {
    /**
     * Both start at 0 and keep that until a measured size is written.
     */
    @JvmField var width: Float = 0f
    @JvmField var height: Float = 0f
}

/** A float read from a state property (a property reference to State.value). */
class StatePropertyRef(
    @JvmField val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte,
) : Action {
    /**
     * Reads the state's value on every call rather than once, so the result follows later state
     * changes.
     */
    override fun invoke(): Any? = (receiver as StateValue).getValue()
}

/** The label's progress from expanded (0) to minimized (1). */
class ContentAlignment(private val ref: Action) : Action {
    override fun invoke(): Any? = ref.invoke()

    /**
     * Throws ClassCastException if the reference yields a non-number. Example: a state holding 0.5
     * gives 0.5f.
     */
    fun value(): Float = (ref.invoke() as Number).toFloat()
}

typealias LabelProgress = ContentAlignment

/** Whether an alpha state shows its slot (alpha above 0), for derivedStateOf (kind 0: placeholder, 1: prefix/suffix). */
class AlphaCalc(private val alpha: StateValue, kind: Byte) : Action {
    /**
     * Example: alpha 0 gives false and 0.01 gives true. Any negative alpha also gives false.
     */
    override fun invoke(): Any? = (alpha.getValue() as Number).toFloat() > 0f
}

object SnapshotDefaults {
    @JvmField
    val marker: Any = Empty.DEFAULT
}

/** Runs block inside one layout node (a column measured by the renderer). */
internal fun emitColumn(composer: Composer, block: () -> Unit) {
    // Top arrangement and start alignment stack the children from the top in call order, each at
    // the start edge.
    val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
    // This opening must be matched by the end(true) after block, or the slot table's group nesting
    // breaks.
    composer.startReusableNode()
    // On the first composition a new node is created; on later ones the existing node is reused
    // instead.
    if (composer.inserting) {
        composer.createNode(UiNodeOps.constructor)
    } else {
        composer.useNode()
    }
    // The measure policy and the materialized empty modifier are applied to the node before any
    // child is emitted into it.
    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, policy)
    NodeUpdater.set(composer, UiNodeOps.setModifier, ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE))
    block()
    // The true argument closes the node group opened by startReusableNode.
    composer.end(true)
}

/**
 * A null slot, or one of another type, is skipped and emits nothing into the column.
 */
internal fun callSlot(slot: Any?, composer: Composer) {
    (slot as? ComposableLambda)?.invoke(composer, 0)
}

/** The label, in the style between large and small by progress and in the animated colour. */
class LabelSlot(
    private val largeStyle: Handler2, private val smallStyle: Handler2, private val progress: StateValue,
    private val contentColor: StateValue, private val overrideColor: Boolean, private val textColor: StateValue,
    private val label: ComposableBlock, private val state: LabelState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Example: progress 0.5 or more picks the small style and 0.49 the large one, so the style
        // switches at halfway instead of blending.
        val minimized = (progress.getValue() as Number).toFloat() >= 0.5f
        val style = if (minimized) smallStyle else largeStyle
        // overrideColor picks textColor over the animated content colour. Whichever state is read
        // must hold a ColorBox, or the cast throws.
        val color = (if (overrideColor) textColor.getValue() else contentColor.getValue()) as ColorBox
        provideColorAndTextStyle(color.value, style, label, composer, 0)
        return kotlin.Unit
    }
}

/** The placeholder in its colour and style while its alpha is above 0. */
class PlaceholderSlot(private val alpha: StateValue, private val color: Long, private val style: Handler2, private val placeholder: ComposableBlock) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Emits the placeholder on every call, in its fixed colour and style.
        provideColorAndTextStyle(color, style, placeholder, p1 as Composer, 0)
        return kotlin.Unit
    }
}

/** The trailing icon in its colour (kind 1). */
class IconSlot(private val icon: ComposableBlock, private val color: Long, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the content colour is provided, so the icon keeps the surrounding text style.
        provideContentColor(color, icon, p1 as Composer, 0)
        return kotlin.Unit
    }
}

/** The supporting text in its colour and the small style (kind 2). */
class SupportingSlot(private val color: Long, private val style: Handler2, private val text: ComposableBlock, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        provideColorAndTextStyle(color, style, text, p1 as Composer, 0)
        return kotlin.Unit
    }
}

/** The outlined container, with the label size its border leaves a gap for. */
class OutlinedContainerSlot(
    private val labelSize: MutableStateRef, private val labelPosition: LabelPosition, private val padding: Any?,
    private val container: ComposableBlock,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        container.invoke(p1 as Composer, 0)
        return kotlin.Unit
    }
}

/** The filled container (kind 4). */
class FilledContainerSlot(private val container: ComposableBlock, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        container.invoke(p1 as Composer, 0)
        return kotlin.Unit
    }
}

/** Stores the label's measured size while the label is expanded (kind 4). */
class LabelSizeUpdate(private val labelPosition: LabelPosition, private val progress: StateValue, private val labelSize: MutableStateRef, kind: Byte) :
    CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        // Every size passed in replaces the stored one, whatever the label's position or progress.
        labelSize.setValue(p0)
        return kotlin.Unit
    }
}

/** The decoration layouts: every slot given, in reading order, inside one node. */
fun ComposeKit.outlinedDecorationLayout(
    textField: Any?, placeholder: Any?, label: Any?, leading: Any?, trailing: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean,
    labelPosition: LabelPosition, progress: LabelProgress, onLabelSize: CallbackConsumer, container: Any?, supporting: Any?,
    padding: Any?, composer: ComposeContext, changed: Int, changed1: Int,
) {
    // Slots are emitted in this fixed order, container first and supporting text last, as children
    // of one column node. The other arguments do not change that order.
    val c = composer as Composer
    emitColumn(c) {
        callSlot(container, c)
        callSlot(label, c)
        callSlot(leading, c)
        callSlot(prefix, c)
        callSlot(placeholder, c)
        callSlot(textField, c)
        callSlot(suffix, c)
        callSlot(trailing, c)
        callSlot(supporting, c)
    }
}

/** Restart block of textFieldDecorationBox. */
class DecorationBoxRestart(
    private val kind: TextFieldKind, private val visualText: CharSequence, private val innerTextField: InnerTextFieldBlock,
    private val labelPosition: LabelPosition, private val label: ComposableBlock?, private val placeholder: ComposableBlock?,
    private val trailingIcon: ComposableBlock?, private val supportingText: ComposableBlock?, private val singleLine: Boolean,
    private val enabled: Boolean, private val isError: Boolean, private val interactionSource: Any, private val contentPadding: Any,
    private val colors: TextFieldColorsRef, private val container: ComposableBlock, private val changed: Int, private val changed1: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The same arguments are passed back with the lowest bit of changed set, as Compose
        // restart blocks do to force the body to run again. changed1 goes only through
        // updateChangedFlags.
        textFieldDecorationBox(kind, visualText, innerTextField, labelPosition, label, placeholder, trailingIcon, supportingText,
            singleLine, enabled, isError, interactionSource, contentPadding, colors, container, p1 as Composer,
            Bits.updateChangedFlags(changed or 1), Bits.updateChangedFlags(changed1))
        return kotlin.Unit
    }
}
