/*
 * Draws the outlined text field that RangeUtils.kt uses, the app details dialog's slots and the
 * overview screen's navigation cards, all with the composer directly. TextFieldContent emits one
 * reusable node whose modifier carries the text input element, and renders the label, placeholder,
 * trailing and supporting slots inside it as a top-aligned column. OutlinedTextFieldRestart and
 * the dialog restart classes keep their composable's arguments and call it again with the composer
 * they get. The defaults objects give the field's colours, the no-transformation value, the shape
 * from a token and the composition locals it reads.
 */
package unnamed

import android.content.Context
import kotlin.Unit

// The outlined text field of RangeUtils.kt (Material's OutlinedTextField and its layout) under the
// file's names, the app details dialog's slots, and the web browsing and overview screens' rows.
// Measuring and drawing are the stand-in renderer's; the node tree, texts and text input are real.

/** What the IME action keys do (KeyboardActions); the default does nothing of its own. */
class KeyboardActions : KeyboardActionConfig {
    companion object {
        /**
         * A single shared instance, used where the caller passes no actions of its own.
         */
        @JvmField val DEFAULT_ACTIONS = KeyboardActions()
    }
}

/** How the field shows its text (VisualTransformation); password marks masked text. */
class VisualTransformation(@JvmField val password: Boolean) : VisualTransform, ItemShape

/** The field's colours by state (TextFieldColors), packed colour values. */
class TextFieldColors(
    @JvmField val focusedTextColor: Long, @JvmField val unfocusedTextColor: Long, @JvmField val disabledTextColor: Long,
    @JvmField val errorTextColor: Long, @JvmField val selectionColors: Any?,
) : FieldColors

/**
 * Puts a 32-bit ARGB value in the high half of a Long with the low half zero, the packed form
 * TextFieldColors holds.
 */
private fun argb(value: Long): Long = (value and 0xffffffffL) shl 32

object TextFieldDefaultsSupport {
    /**
     * A non-password transformation, so the text is shown as typed.
     */
    @JvmField val NO_TRANSFORMATION = VisualTransformation(false)

    /** OutlinedTextFieldDefaults.colors(): on-surface text, its 38% tint when disabled, the error colour on error. */
    fun defaultColors(composer: Composer): TextFieldColors =
        TextFieldColors(argb(0xFF1D1B20), argb(0xFF1D1B20), argb(0x611D1B20), argb(0xFF1D1B20), null)
}

/** LocalTextStyle: the text style (TextContent.defaultStyle), not the typography that TextStyleLocals names. */
val TextComponents.LOCAL_TEXT_STYLE: CompositionLocalKey get() = TextContent.defaultStyle

/**
 * The field's shape from the theme's shape token. The stand-in shapes are percent corners: the
 * extra-small token (4 of a 56 high field) is about 7 percent; other tokens are square.
 */
object ShapeSupport {
    /**
     * The token is compared with equals, so only that exact String gets the rounded corners;
     * anything else, null included, is square.
     */
    fun fromToken(token: Any?, composer: Composer): ShapeRef = if (token == "CornerExtraSmall") ShapeSpec(7) else ShapeSpec(0)
}

/** remember { MutableInteractionSource() }: a fresh source in the current slot. */
fun ComposeSetup.newInteractionSource(composer: Composer): InteractionSourceRef {
    // A new source is made only on this empty-slot path; the remembered one is reused after that.
    val source = FocusInteractions()
    // Storing it in the slot keeps the same source across recompositions, so focus and press state
    // are not lost.
    composer.updateRememberedValue(source)
    return source
}


/** The text selection colours' local. */
object SelectionLocals {
    /**
     * With no provider, reading this local gives null.
     */
    @JvmField val LOCAL_COLORS: CompositionLocalKey = CompositionLocalKey(object : Action {
        override fun invoke(): Any? = null
    })
}

/** CompositionLocalProvider(binding, content). */
fun CompositionSupport.provide(binding: ProvidedEntry, content: Any?, composer: Composer, changed: Int) =
    LocalProviders.provide(arrayOf(binding), content, composer, changed)

/** A slot's call with the composer and changed flags. */
fun ComposableLambda.render(composer: Composer, changed: Int) {
    // Calls the slot with the given flags. Slots are called with 0, so they get no stability
    // hints.
    invoke(composer, changed)
}

/** The placeholder slot in place; its modifier (layout id and text padding) is the stand-in renderer's. */
fun ComposableLambda.renderWith(modifier: Any?, composer: Composer, changed: Int) {
    // The modifier is not passed on; the slot lays itself out as it would without one.
    invoke(composer, changed)
}

val CoreConstants.CENTER: BiasAlign2D get() = Alignments.center

val CoreConstants.TOP_START: BiasAlign2D get() = Alignments.topStart

/** The layout direction's local (LocalLayoutDirection); left to right unless provided. */
object LayoutDirectionLocal {
    @JvmField val LOCAL: CompositionLocalKey = CompositionLocalKey(object : Action {
        // With no provider, reading the local gives Ltr.
        override fun invoke(): Any? = LayoutDirection.Ltr
    })
}

/**
 * Points at LayoutDirectionLocal.LOCAL, so providing either name reaches the same local.
 */
val UiLocals.LAYOUT_DIRECTION: CompositionLocalKey get() = LayoutDirectionLocal.LOCAL

/** The field's inner padding. */
typealias Paddings = ContentModifiers

/**
 * The cast to Direction throws ClassCastException if the value passed is not also a Direction.
 */
fun PaddingValues.startPadding(direction: LayoutDirection): Float = startPadding(direction as Direction)

/**
 * Same cast requirement as startPadding.
 */
fun PaddingValues.endPadding(direction: LayoutDirection): Float = endPadding(direction as Direction)

/** Sizes of Material components read from the theme. */
object ComponentSizes {
    /** The space an icon keeps to the text beside it. */
    fun iconSpacing(composer: Composer): Float = 12.0f
}

/**
 * The outlined field's measure policy: stand-in for the renderer's slot placement, the slots
 * stacked as a column in reading order; the captured values are kept for it.
 */
class TextFieldMeasurePolicy(
    @JvmField val onLabelMeasured: Handler, @JvmField val singleLine: Boolean, @JvmField val labelPosition: LabelPosition,
    @JvmField val labelProgress: LabelProgress, @JvmField val paddingValues: Paddings, @JvmField val iconSpacing: Float,
) : MeasurePolicy by ColumnMeasurePolicy.DEFAULT

/** Reads the label's progress (kind 0). */
class LabelProgressReader(private val progress: LabelProgress, kind: Byte) : Action {
    /**
     * Reads the progress at the time of the call, not when this object was made.
     */
    override fun invoke(): Any? = progress.value()
}

/**
 * Placement callbacks by kind: 6 the label's (the label is placed as measured, its progress read on
 * placement); 1 a popup's onGloballyPositioned (its PositionTracker records the anchor's coordinates).
 */
class PlacementCallback(private val target: Any, @Suppress("UNUSED_PARAMETER") kind: Byte) : Action, CallbackConsumer {
    /**
     * Kind 6 is used this way: target must be an Action, or the cast throws.
     */
    override fun invoke(): Any? = (target as Action).invoke()

    /**
     * Kind 1 is used this way: target must be a PositionTracker and p0 a NodeCoordinator.
     */
    override fun invoke(p0: Any?): Any? {
        (target as PositionTracker).update(p0 as NodeCoordinator)
        return Unit
    }
}

/**
 * The field's content inside the selection colours (kind: OutlinedTextField's BasicTextField with
 * its decoration): the text input's node, holding the label, the placeholder while empty, the
 * trailing icon and the supporting text in reading order.
 */
class TextFieldContent(
    private val modifier: UiModifier, private val label: ComposableSlot?, private val isError: Boolean,
    private val colors: TextFieldColors, private val value: String, private val onValueChange: Handler, private val enabled: Boolean,
    private val readOnly: Boolean, private val style: Handler2, private val keyboardOptions: KeyboardOptions?,
    private val keyboardActions: KeyboardActions?, private val singleLine: Boolean, private val maxLines: Int, private val minLines: Int,
    private val visual: VisualTransformation?, private val source: InteractionSourceRef, private val placeholder: ComposableSlot?,
    private val trailing: ComposableSlot?, private val supporting: ComposableSlot?, private val shape: ShapeRef?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Called with the composer as p1; p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The field's node holds its decoration, as BasicTextField's semantics node holds its
        // decoration box: text input aimed at the label reaches the field.
        val field = ((modifier as? ModifierBase) ?: ModifierRoot.INSTANCE)
            .then(TextFieldElement(value, null, enabled && !readOnly, visual?.password == true, onValueChange))
        // Children are stacked from the top and aligned to the start edge.
        val policy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
        // A node opened here must be closed by the end(true) below, with all slots emitted in
        // between, or the composer's groups get out of step.
        composer.startReusableNode()
        if (composer.inserting) {
            // The node is created on the first composition; later compositions reuse the existing
            // one.
            composer.createNode(UiNodeOps.constructor)
        } else {
            composer.useNode()
        }
        // The policy and modifier are written after the node is created or reused, so both first
        // and later compositions update it.
        NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, policy)
        // Materializing resolves composed modifiers against this composer before the node stores
        // them.
        NodeUpdater.set(composer, UiNodeOps.setModifier, ModifierMaterializer.materialize(composer, field))
        run {
            label?.render(composer, 0)
            // The placeholder shows only while the text is empty and goes away after the first
            // character is typed.
            if (value.isEmpty()) {
                placeholder?.render(composer, 0)
            }
            trailing?.render(composer, 0)
            supporting?.render(composer, 0)
        }
        // Closes the node opened by startReusableNode.
        composer.end(true)
        return Unit
    }
}

/** Restart block of TextFieldImpl. */
class OutlinedTextFieldRestart(
    private val value: String, private val onValueChange: Handler, private val modifier: UiModifier, private val enabled: Boolean,
    private val readOnly: Boolean, private val style: Handler2?, private val label: ComposableSlot?, private val placeholder: ComposableSlot?,
    private val trailing: ComposableSlot?, private val supporting: ComposableSlot?, private val isError: Boolean,
    private val visual: VisualTransformation?, private val keyboardOptions: KeyboardOptions?, private val keyboardActions: KeyboardActions?,
    private val singleLine: Boolean, private val maxLines: Int, private val minLines: Int, private val interaction: InteractionSourceRef?,
    private val shape: ShapeRef?, private val colors: TextFieldColors?, private val changed: Int, private val changed1: Int,
    private val changed2: Int, private val defaultMask: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the first changed word gets bit 0; changed1 and changed2 are passed through
        // updateChangedFlags without it.
        TextFieldImpl(value, onValueChange, modifier, enabled, readOnly, style, label, placeholder, trailing, supporting, isError, visual,
            keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interaction, shape, colors, p1 as Composer,
            Bits.updateChangedFlags(changed or 1), Bits.updateChangedFlags(changed1), Bits.updateChangedFlags(changed2), defaultMask)
        return Unit
    }
}

/** Restart block of TextFieldLayout: ContentLambda7. */
typealias TextFieldLayoutRestart = ContentLambda7

// ---- the app details dialog ---------------------------------------------------------------------

private fun plainText(text: String, composer: Composer) {
    // The style is the default one (LocalTextStyle): bit 0x20000 of the defaults.
    TextUi.text(text, ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 0, null,
        composer, 0, 0, 0x20000)
}

/**
 * The details of the selected app (kind 3, in the dialog's button row): its name and package, and
 * an Open button that launches the app (its launcher activity, else its details page) and closes
 * the dialog. The list is left as it is, so onUpdate (the list's setter) is not called here.
 */
class AppDetailsContent(
    private val context: Context, private val apps: List<*>, private val app: AppInfo, private val onUpdate: Handler,
    private val onDismiss: Action, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    /**
     * Called with the composer as p1; the dialog's content is drawn as one column.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        emitColumn(composer) {
            plainText(app.label, composer)
            plainText(app.packageName, composer)
            val open = object : Action {
                override fun invoke(): Any? {
                    // Launches the app through AuthenticatorChecks.openPackage before closing the
                    // dialog, so the click both opens the app and dismisses.
                    AuthenticatorChecks.openPackage(context, app.packageName, null, 12)
                    onDismiss.invoke()
                    return Unit
                }
            }
            TextButtons.textButton(open, null, true, null, null, ComposableBlock(-1741819931, object : Function2<Any?, Any?, Any?> {
                override fun invoke(c: Any?, f: Any?): Any? {
                    // The button text is read from resources when the slot composes, so it follows
                    // the current locale.
                    plainText(context.getString(R.string.open), c as Composer)
                    return Unit
                }
            }, false), composer, 0, 0)
        }
        return Unit
    }
}

/** The dialog's dismiss button (kind 3): closes it. */
class DismissButton(private val onDismiss: Action, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The platform's cancel text is read once from the composition's Context, and the button's
        // slot then reuses that string.
        val label = (composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context).getString(android.R.string.cancel)
        TextButtons.textButton(onDismiss, null, true, null, null, ComposableBlock(-1618538265, object : Function2<Any?, Any?, Any?> {
            override fun invoke(c: Any?, f: Any?): Any? {
                plainText(label, c as Composer)
                return Unit
            }
        }, false), composer, 0, 0)
        return Unit
    }
}

/** The dialog's icon slot (kind 0: the app's initial) and title slot (kind 1: the app's name). */
class AppDetailsTitle(private val app: AppInfo, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 gives the first character in upper case: "maps" gives "M", and an empty label
        // gives "". Every other kind gives the whole label.
        val text = if (kind.toInt() == 0) app.label.take(1).uppercase() else app.label
        plainText(text, p1 as Composer)
        return Unit
    }
}

/** Restart blocks of AppDetailsDialog (kind 0: closed, 1: shown). */
class AppDetailsDialogRestart(
    private val visible: Boolean, private val apps: List<*>, private val app: AppInfo?, private val onDismiss: Action,
    private val onUpdate: Handler, private val changed: Int, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Passes the same arguments again with bit 0 set, so the dialog redraws with the state it
        // was last called with.
        AppDetailsDialog(visible, apps, app, onDismiss, onUpdate, p1 as Composer, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

// ---- settings navigation from the overview screen ------------------------------------------------

/** The overview's cards (kind 11: the files screen, 12: the log screen the graph has, MQTT's). */
class SettingsNavigate(private val navigator: Navigator, private val kind: Byte) : Action {
    override fun invoke(): Any? {
        // The graph registers no "logs" route; its log screens are "settings/mqtt/debug" (the app's
        // MQTT log) and "settings/unifiedpush/debug".
        val route = if (kind.toInt() == 11) "settings/web-content/files" else "settings/mqtt/debug"
        // Does nothing while the navigator has no controller.
        navigator.controller?.navigate(route, null)
        return Unit
    }
}
