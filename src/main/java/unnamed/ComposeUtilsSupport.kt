/*
 * Kotlin glue for ComposeUtils.kt. Extension functions cast ComposeContext to Composer. Small
 * objects hand their calls to the real composables, resource lookups and settings-home rows.
 * Settings-row callbacks map a kind byte to one preference key. Restart blocks call their
 * composable again with bit 0 of changed set. The UnifiedPush log screen's parts also live here.
 * LogList keeps a locked copy of the entries plus a version state. LogEffectLambdas polls the log
 * once a second and appends whatever is new. FilterLambdas, TextChangeLambdas, ToggleLambdas and
 * LogItemLambdas turn that list into searched, ordered, clickable rows.
 */
package unnamed

import kotlin.Unit

// Names only ComposeUtils.kt uses (see EnvironmentUtilsSupport.kt for the rule on names): the
// composer's members through its root name, resource strings, the settings rows' callbacks and
// restart blocks.

// ---- the composer through ComposeContext (the implementation is Composer) ---------------------

fun ComposeContext.startRestartGroup(key: Int): Composer = (this as Composer).startRestartGroup(key)

fun ComposeContext.endRestartGroup(): RestartScope? = (this as Composer).endRestartGroup()

fun ComposeContext.startReusableNode() = (this as Composer).startReusableNode()

fun ComposeContext.startDefaults() = (this as Composer).startDefaults()

fun ComposeContext.endDefaults() = (this as Composer).endDefaults()

fun ComposeContext.currentLocalMap(): Any? = (this as Composer).currentLocals()

/**
 * The hash is read from the composer on every access; nothing is cached.
 */
val ComposeContext.compoundKeyHash: Int get() = (this as Composer).compositeKeyHash

object ResourceStrings {
    fun string(id: Int, composer: ComposeContext): String = ResourceUtils.stringResource(id, composer)

    /**
     * arrayOf(*args) copies the arguments into a new Array<Any?>, so the callee gets its own array
     * of the type it expects.
     */
    fun formatted(id: Int, args: Array<out Any?>, composer: ComposeContext): String =
        ResourceUtils.formattedStringResource(id, arrayOf(*args), composer)
}

object ComposeCommon {
    /**
     * Kotlin's == checks for null before calling equals. Two nulls are equal, and a null never
     * equals a non-null value.
     */
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The settings list's web lifecycle row. */
    fun settingRow(changed: Int, composer: ComposeContext) = SettingsHome.row("settings/web-lifecycle", composer)

    @JvmField val dividerColorToken: ColorToken = ColorToken.OutlineVariant
}

object LayoutDefaults {
    @JvmField val top: VerticalArrangement = Arrangements.top

    /** The settings list's JavaScript row. */
    fun settingRow(changed: Int, composer: ComposeContext) = SettingsHome.row("settings/js-script", composer)
}

/** The settings list's web engine row. */
object ExtraRows {
    fun settingRow(changed: Int, composer: ComposeContext) = SettingsHome.row("settings/web-engine", composer)
}

/** The settings list's appearance row. */
object MoreRows {
    fun settingRow(changed: Int, composer: ComposeContext) = SettingsHome.row("settings/appearance", composer)
}

object Spacers {
    /**
     * The cast requires a UiComposer rather than a Composer, unlike the extensions above.
     */
    fun spacer(composer: ComposeContext, modifier: Any?) = NotificationUtils.spacer(composer as UiComposer, modifier)
}

object AppTheme {
    /** MaterialTheme.colorScheme. */
    fun colors(composer: ComposeContext): ColorScheme = (composer as Composer).consume(ThemeKeys.LOCAL) as ColorScheme
}

object StringHelpers {
    /**
     * Returns -1 when none of chars occurs at or after startIndex. With ignoreCase set, each char
     * matches in either case.
     */
    fun indexOfAny(text: String, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    /**
     * Every trailing c is removed, not just one: trimTrailing("a//", '/') gives "a".
     */
    fun trimTrailing(text: String, c: Char): String = text.trimEnd(c)
}

object TextJoin {
    fun concat(first: String, second: String): String = first + second
}

/** An integer rectangle (IntRect). */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    /**
     * Equality compares all four edges and agrees with hashCode, so rectangles with the same edges
     * can stand in for each other as map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is PixelRect && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    /**
     * Worked hash: (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4, which is 31810. Larger values wrap on
     * Int overflow.
     */
    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String = "PixelRect.fromLTRB($left, $top, $right, $bottom)"

    /**
     * The constructor does not order the edges, so (0, 10, 5, 4) gives a height of -6.
     */
    fun height(): Int = bottom - top
}

/** The settings rows under the names ComposeUtils.kt uses. */
object SettingWidgets {
    /** A number row (see StateSupport.numberSetting). */
    fun numberRow(
        title: String, summary: String, label: String, value: Int?, key: String, restricted: Boolean, min: Int?, max: Int?,
        modifier: Any?, onChange: CallbackConsumer, trailing: Any?, composer: ComposeContext, changed: Int, changed1: Int, defaults: Int,
    ) = StateSupport.numberSetting(title, summary, label, value, key, restricted, min, max, modifier, onChange, trailing, composer,
        changed, changed1, defaults)

    /** A settings screen's title bar (see ScreenParts.screenTitleBar). */
    fun screenHeader(
        navController: Any?, title: String, hideBack: Boolean, modifier: Any?, navigationIcon: Any?, actions: Any?,
        composer: ComposeContext, changed: Int, defaults: Int,
    ) = ScreenParts.screenTitleBar(navController as AppNavController, title, hideBack, modifier, navigationIcon, actions,
        composer as UiComposer, changed, defaults)

    fun mutableStateOf(value: Any?): SnapshotState = Bits.mutableStateOf(value)
}

// ---- the rows' callbacks, one class per name with a kind per row -------------------------------

private fun writeSetting(store: ConfigSource, kind: Byte, keys: Map<Int, String>, value: Any?): Any? {
    // A kind with no key in the map throws IllegalArgumentException and writes nothing. For
    // example, with SettingsToggleLambdas kind 16 the value goes to "mqtt.connection.keep_alive",
    // while kind 2 throws.
    val key = keys[kind.toInt()] ?: throw IllegalArgumentException("No setting for kind $kind")
    store.write(key, value)
    return Unit
}

/** Saves a row's value (kinds 1: lock-task home, 16: MQTT keep-alive, 28: maximum packet size). */
class SettingsToggleLambdas(private val store: ConfigSource, private val kind: Byte) : ValueCallback {
    override fun invoke(p0: Any?): Any? = writeSetting(store, kind, KEYS, p0)

    /**
     * The key table is built once and shared by every instance. The kind byte given at
     * construction picks its entry on each invoke, so an unknown kind fails only when the row
     * first saves.
     */
    private companion object {
        val KEYS = mapOf(
            1 to "device.owner.lock_task_feature.home",
            16 to "mqtt.connection.keep_alive",
            28 to "mqtt.restrictions.send_maximum_packet_size",
        )
    }
}

/** Saves a row's value (kinds 13: request topic, 26: will retain). */
class SettingsUpdateLambdas(private val store: ConfigSource, private val kind: Byte) : ValueCallback {
    override fun invoke(p0: Any?): Any? = writeSetting(store, kind, KEYS, p0)

    private companion object {
        val KEYS = mapOf(
            13 to "mqtt.subscribe.request.topic",
            26 to "mqtt.will.retain",
        )
    }
}

/** Saves a web row's value (kind 4: refresh on screen wake). */
class WebSettingsLambdas(private val store: ConfigSource, private val kind: Byte) : ValueCallback {
    /**
     * Only kind 4 has a key here; any other kind throws on its first save.
     */
    override fun invoke(p0: Any?): Any? = writeSetting(store, kind, mapOf(4 to "web_lifecycle.refresh_on_screen_wake"), p0)
}

/**
 * The request topic field's validator (kind 25: empty or a valid topic filter) and edited text
 * (kind 26: without whitespace), in the places of the settings topic's ResponseTopic 27 and 28.
 */
class InputLambdas(private val kind: Byte) : ValueCallback {
    override fun invoke(p0: Any?): Any? {
        // The input must be a String; a null or non-String value throws at this cast.
        val text = p0 as String
        return when (kind.toInt()) {
            // Kind 25 returns a Boolean and kind 26 a String, so each caller must know which kind
            // it holds. An empty topic counts as valid without calling TopicUtils, and kind 26
            // turns "a b\n" into "ab".
            25 -> text.isEmpty() || TopicUtils.isValidTopicFilter(text)
            26 -> text.filterNot { it.isWhitespace() }
            else -> throw IllegalArgumentException("No input callback for kind $kind")
        }
    }
}

/** Clears a state (kind 18: the dismissed item). */
class StateLambdas(private val state: MutableValue, kind: Byte) : Action {
    override fun invoke(): Any? {
        // Whatever kind was given, invoke sets the state to null.
        state.setValue(null)
        return Unit
    }
}

// ---- restart blocks ---------------------------------------------------------------------------

/** Restart block of the lock-task home row (kind 22). */
class GroupRestarter(private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every restarter in this file sets bit 0 of the stored changed before updateChangedFlags.
        // In a dirty check like AlertDialogContent's, that bit makes the body run instead of being
        // skipped.
        LockTaskHomeSetting(Bits.updateChangedFlags(changed or 1), p1 as ComposeContext)
        return Unit
    }
}

/** Restart blocks of the MQTT number rows (kinds 10: keep-alive, 24: packet size). */
class MqttRowRestarter(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flags = Bits.updateChangedFlags(changed or 1)
        // Kind 10 restarts the keep-alive row. Every other kind, not only 24, restarts the
        // packet-size row.
        if (kind.toInt() == 10) MqttKeepAliveSetting(flags, p1 as ComposeContext) else MqttPacketSizeSetting(flags, p1 as ComposeContext)
        return Unit
    }
}

/** Restart blocks of the MQTT topic rows (kinds 9: request topic, 23: will retain). */
class MqttTopicRestarter(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flags = Bits.updateChangedFlags(changed or 1)
        // Kind 9 restarts the request-topic row; any other kind falls through to the will-retain
        // row.
        if (kind.toInt() == 9) MqttSubscribeSetting(flags, p1 as ComposeContext) else MqttWillRetainSetting(flags, p1 as ComposeContext)
        return Unit
    }
}

/** Restart block of the refresh-on-wake row (kind 5). */
class WebRowRestarter(private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        WebRefreshSetting(Bits.updateChangedFlags(changed or 1), p1 as ComposeContext)
        return Unit
    }
}

/** Restart blocks of the settings section (kind 7) and the log list (kind 23). */
class ScreenRestarter(private val navigator: ScreenNavigator, private val changed: Int, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 7 restarts the settings section; any other kind restarts the log list.
        val flags = Bits.updateChangedFlags(changed or 1)
        if (kind.toInt() == 7) SettingsSection(navigator, p1 as ComposeContext, flags) else LogListScreen(navigator, p1 as ComposeContext, flags)
        return Unit
    }
}

/** A type's reflection handle (KClassifier) and the class one (ClassReference's Kotlin view). */
interface TypeReference

class ClassTypeReference(private val type: Class<*>) : TypeReference {
    fun jClass(): Class<*> = type
}

/** One bidi run of a line: its start and end offsets and whether it runs right to left. */
class BidiRun(@JvmField val start: Int, @JvmField val end: Int, @JvmField val isRtl: Boolean) {
    /** isRtl under the name DynamicHolder reads. */
    @JvmField val rtl: Boolean = isRtl
}

/** A provided composition local value (ProvidedValue). */
typealias LocalBinding = ProvidedEntry

/**
 * textField forwards only the value, the callback, the modifier and readOnly, with enabled fixed
 * to true, null for the next argument and false after it.
 */
object ComposeLambdaSupport {
    /**
     * BasicTextField(value, onValueChange, ...) for plain text (see TextFieldUi.TextField); the
     * decoration and styling are the renderer's.
     */
    fun textField(
        value: String, onValueChange: CallbackConsumer, modifier: ModifierBase?, enabled: Boolean, readOnly: Boolean, style: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
        interactionSource: Any?, cursorBrush: Any?, decoration: Any?, composer: ComposeContext, changed: Int, defaults: Int,
    ) = TextFieldUi.TextField(value, onValueChange, modifier, true, readOnly, null, false, composer)

    /** rememberComposableLambda (see ComposableLambdas.rememberLambda). */
    fun rememberComposable(key: Int, block: Any?, composer: ComposeContext): ComposableLambda =
        ComposableLambdas.rememberLambda(key, block, composer)
}

/**
 * button replaces a null modifier with the root modifier, so callers may pass null.
 */
object CoreComposables {
    /** Button (see ContentColor.button); enabled is left at its default (true), as the callers' mask says. */
    fun button(onClick: Action, modifier: ModifierBase?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, contentPadding: Any?,
        content: Any?, composer: ComposeContext, changed: Int, defaults: Int) =
        ContentColor.button(onClick, modifier ?: ModifierRoot.INSTANCE, true, shape, colors, elevation, null, contentPadding, content,
            composer, changed, defaults)

    /** CompositionLocalProvider(values, content) (see LocalProviders.provide). */
    fun provideLocals(values: Array<LocalBinding>, content: Any?, composer: ComposeContext, changed: Int) =
        LocalProviders.provide(values, content, composer, changed)
}

/** The interaction token an indication is remembered for. */
object InteractionTokens {
    /**
     * DEFAULT is the InteractionTokens object itself: one identity shared by every reader,
     * IndicationProviders.defaults included.
     */
    @JvmField val DEFAULT: Any = InteractionTokens
}

/** Gives a settings item's content the press indication it lacks, then places it (see SettingsItemLocals). */
object IndicationProviders {
    @JvmField val defaults: Any = InteractionTokens.DEFAULT

    fun provideIndication(modifier: ComposeModifier, content: ComposableLambda, composer: ComposeContext, changed: Int) =
        SettingsItemLocals.provideIndication(modifier, content, composer, changed)
}

/** A settings item's content once its locals are provided (kind 1): the item placed as ConditionalSettingsItem places it. */
class ProvidedContentLambdas(
    private val modifier: ComposeModifier, private val dismissed: MutableValue, private val content: ComposableLambda,
    private val indication: Any?, private val onDismiss: Action, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only modifier and content are passed on, with changed 0.
        ConditionalSettingsItem(modifier, content, p1 as ComposeContext, 0)
        return Unit
    }
}

/** Restart block of SettingsItem (kind 3). */
class ModifierContentRestarter(private val modifier: ComposeModifier, private val content: ComposableLambda, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        SettingsItem(modifier, content, p1 as ComposeContext, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Restart block of ConditionalSettingsItem (kind 0). */
class ProviderContentRestarter(private val modifier: ComposeModifier, private val content: ComposableLambda, private val changed: Int, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // ModifierContentRestarter re-enters SettingsItem and this one re-enters
        // ConditionalSettingsItem. Both add bit 0 to the changed value stored when the scope was
        // registered.
        ConditionalSettingsItem(modifier, content, p1 as ComposeContext, Bits.updateChangedFlags(changed or 1))
        return Unit
    }
}


object EffectHelpers {
    /** The settings list's MQTT row. */
    fun settingRow(changed: Int, composer: ComposeContext) = SettingsHome.row("settings/mqtt", composer)

    /** rememberCoroutineScope() (see ResultCache.rememberCoroutineScope). */
    fun createScope(composer: ComposeContext): Any = ResultCache.rememberCoroutineScope(composer)

    /** LaunchedEffect(key) { block } (see Effects). */
    fun launchedEffect(composer: ComposeContext, block: Any?, key: Any?) = Effects.LaunchEffect(composer, block, key)
}

// ---- the UnifiedPush log screen ---------------------------------------------------------------

/** A text field's value (TextFieldValue; see PageState). */
typealias TextInputValue = PageState

/** The coroutine scope a composition remembers. */
typealias UiScope = CoroutineScope

/**
 * Returns the receiver itself, so reading span changes nothing.
 */
val Handler2.span: Handler2 get() = this

/** The label style of the type scale (labelLarge). */
val TypeScale.label: Handler2 get() = labelLarge

/** A brush of one colour (SolidColor). */
class SolidBrush(@JvmField val color: Long)


/**
 * text replaces a null modifier with the root modifier and forwards the rest to TextUi.text
 * together with the same composer and masks.
 */
object TextComponents {
    @JvmField val localStyle: CompositionLocalKey = TextContent.defaultStyle
    /**
     * Both names hold the same key object, so reads through either resolve to the same composition
     * local.
     */
    @JvmField val LOCAL_STYLE: CompositionLocalKey = localStyle

    /** Material Text (see TextUi.text). */
    @JvmStatic
    fun text(
        text: String, modifier: ModifierBase?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: ComposeContext, changed: Int, changed1: Int, defaults: Int,
    ) = TextUi.text(text, modifier ?: ModifierRoot.INSTANCE, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, minLines, softWrap, maxLines, overflow, style, composer, changed, changed1, defaults)
}

object RoundedShapes {
    /** RoundedCornerShape(radius dp). */
    fun of(radius: Float): Any = RoundedCorners(radius)
}

/** A shape with four equal rounded corners of radius dp. */
class RoundedCorners(@JvmField val radius: Float)

/** IconButton; enabled is left at its default (true), as the callers' default mask says. */
object ClickableSurfaces {
    /**
     * A null modifier becomes the root modifier before the call, as with button.
     */
    fun iconButton(onClick: Action, modifier: ModifierBase?, enabled: Boolean, colors: Any?, shape: Any?, content: Any?, composer: ComposeContext,
        changed: Int, defaults: Int) =
        IconButtons.iconButton(onClick, modifier ?: ModifierRoot.INSTANCE, true, shape, colors, null, content, composer, changed,
            defaults)
}

object LineDividers {
    /**
     * A null modifier becomes the root modifier, and the composer must be a UiComposer.
     */
    fun divider(modifier: ModifierBase?, thickness: Float, color: Long, composer: ComposeContext, changed: Int, defaults: Int) =
        DividerUi.divider(modifier ?: ModifierRoot.INSTANCE, thickness, color, composer as UiComposer, changed, defaults)
}

object DividerDefaults {
    @JvmField val thickness: Float = DividerSpec.THICKNESS
}

/** The log entries the screen shows: a copy of LogBuffer that readers observe through a version state. */
class LogList {
    /**
     * items is the lock for every read and write of the list. version is a state counter that goes
     * up by one after each change, so readers of snapshot see updates.
     */
    private val items = ArrayList<Any?>()
    private val version: MutableStateRef = Bits.mutableStateOf(0) as MutableStateRef

    fun addAll(entries: Collection<*>) {
        synchronized(items) { items.addAll(entries) }
        // The counter goes up even when entries is empty. For example, adding nothing to a list at
        // version 5 still moves it to 6.
        version.setValue((version.getValue() as Int) + 1)
    }

    fun clear() {
        synchronized(items) { items.clear() }
        version.setValue((version.getValue() as Int) + 1)
    }

    /**
     * size does not read version, so it creates no dependency; only snapshot does.
     */
    fun size(): Int = synchronized(items) { items.size }

    /** The entries now; reading them makes the reader depend on later changes. */
    fun snapshot(): List<Any?> {
        // Reading version records the dependency before the copy is taken. The copy means later
        // changes never alter a list already returned.
        version.getValue()
        return synchronized(items) { ArrayList(items) }
    }
}

/** A list of entries as a collection to add. */
class EntryCollection(private val list: List<*>) : java.util.AbstractCollection<Any?>() {
    override val size: Int get() = list.size

    /**
     * Each iterator walks a fresh copy, so changes to list made afterwards do not affect an
     * iteration in progress, and remove acts only on the copy.
     */
    override fun iterator(): MutableIterator<Any?> = ArrayList<Any?>(list).iterator()
}

/**
 * Keeps the screen's list in step with its log: once a second, adds the entries written since
 * (kind 0 the MQTT log, kind 1 LogBuffer).
 */
class LogEffectLambdas(private val logs: LogList, private val unused: Any?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The loop never ends on its own. It stops only when the coroutine running it is cancelled
        // at the delay.
        val block: suspend (Any?) -> Any? = {
            while (true) {
                kotlinx.coroutines.delay(1000L)
                // Kind 0 reads MqttManager.log and every other kind reads LogBuffer.entries. The
                // buffer object is also the lock its copy is taken under.
                val buffer = if (kind == 0.toByte()) MqttManager.log else LogBuffer.entries
                val current = synchronized(buffer) { ArrayList<Any?>(buffer) }
                val shown = logs.size()
                // Only sizes are compared. A log that shrank, say from 10 shown to 4 current,
                // rebuilds the list from all 4. One that grew from 10 to 13 appends the entries at
                // indices 10 to 12. Equal sizes change nothing.
                if (current.size < shown) {
                    logs.clear()
                    logs.addAll(current)
                } else if (current.size > shown) {
                    logs.addAll(current.subList(shown, current.size))
                }
            }
        }
        // The suspend lambda is invoked as a plain two-argument function, with p2 taken as its
        // continuation, and its result is returned unchanged.
        @Suppress("UNCHECKED_CAST")
        return (block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(p1, p2)
    }
}

/** The entries whose title or message holds the search text, newest first when the toggle is on (kind 1). */
class FilterLambdas(private val logs: LogList, private val query: MutableValue, private val newestFirst: MutableValue, kind: Byte) : Action {
    override fun invoke(): Any? {
        // The query is trimmed first, so a query made only of spaces matches every entry. Matching
        // ignores case, so "Conn" finds a title "MQTT connected".
        val text = (query.getValue() as PageState).annotated.text.trim()
        val matching = logs.snapshot().filter { item ->
            val entry = item as MqttLogEntry
            text.isEmpty() || entry.title.contains(text, ignoreCase = true) || entry.message.contains(text, ignoreCase = true)
        }
        // asReversed returns a reversed view of the filtered list rather than a copy. The toggle
        // must hold exactly true for newest first; null counts as off.
        return if (newestFirst.getValue() == true) matching.asReversed() else matching
    }
}

/** Stores the search field's new text as its value (kind 29). */
class TextChangeLambdas(private val state: MutableValue, kind: Byte) : ValueCallback {
    override fun invoke(p0: Any?): Any? {
        // A value that is not a PageState is wrapped in a new PageState built from its string
        // form. A null p0 becomes the text "null".
        state.setValue(if (p0 is PageState) p0 else PageState(p0.toString(), 6, 0L))
        return Unit
    }
}

/** Flips a boolean state (kind 24). */
class ToggleLambdas(private val state: MutableValue, kind: Byte) : Action {
    override fun invoke(): Any? {
        // Any value other than exactly true, null included, becomes true, and true becomes false.
        state.setValue(state.getValue() != true)
        return Unit
    }
}

/** Clears the shown entries and the buffer (kind 1). */
class ClearLogsLambdas(private val logs: LogList, kind: Byte) : Action {
    override fun invoke(): Any? {
        // LogBuffer is emptied under its own lock before the shown list, so the next poll compares
        // two empty sizes and adds nothing back.
        synchronized(LogBuffer.entries) { LogBuffer.entries.clear() }
        logs.clear()
        return Unit
    }
}

/** The field's decoration: the field itself; its hint and icons are the renderer's (kind 1). */
class SearchDecorationLambdas(private val logs: LogList, private val query: MutableValue, kind: Byte) :
    kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as ComposableLambda).invoke(p2 as Composer, 0)
        return Unit
    }
}

/** The order toggle's icon: an arrow up for newest first, down otherwise (a glyph stands in for the icon; kind 16). */
class IconContentLambdas(private val newestFirst: MutableValue, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val glyph = if (newestFirst.getValue() == true) "\u2191" else "\u2193"
        // The style is the default (bit 0x20000): the composition's text style.
        TextUi.text(glyph, ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true, 1, 0, null,
            p1 as ComposeContext, 0, 0, 0x20000)
        return Unit
    }
}

/** One row per shown entry: time and title, the message below; a click copies the entry and shows the copied toast (kind 1). */
class LogItemLambdas(
    private val filtered: ComputedState, private val scope: Any?, private val actions: PlatformActions, private val context: android.content.Context,
    private val format: java.text.SimpleDateFormat, kind: Byte,
) : ValueCallback {
    override fun invoke(p0: Any?): Any? {
        // The filtered list is read once per build, and one item is added for each entry with the
        // entry itself as the item's first argument.
        val builder = p0 as LazyListBuilder
        val entries = filtered.getValue() as List<*>
        for (item in entries) {
            val entry = item as MqttLogEntry
            builder.item(entry, null, ComposableLambda(entry.hashCode(), object : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
                    // The title line is the formatted time, two spaces, then the title. For
                    // example, with a pattern of HH:mm:ss, an entry at noon titled Connected reads
                    // "12:00:00  Connected".
                    val title = format.format(java.util.Date(entry.time)) + "  " + entry.title
                    // A click first copies the title and message through actions, then shows the
                    // toast of kind 1.
                    UiHelpers.SettingItem(title, entry.message, action { actions.copy(context, entry.title, entry.message); ToastAction(context, 1.toByte()).invoke() }, p2 as UiComposer, 0)
                    return Unit
                }
            }, false))
        }
        return Unit
    }
}

/** Dialog properties (DialogProperties; see DialogProps). */
typealias DialogOptions = DialogProps

/** A shape as the dialogs take it. */
typealias ShapeValue = Any

/** Whether the default arguments must be computed again (the composer's defaults group was invalidated). */
fun ComposeContext.defaultsInvalid(): Boolean = (this as Composer).inserting

/** A dialog's content in the dialog window (kind 4). */
class DialogContentLambdas(private val content: ComposableLambda, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The content runs on the composer from p1 with changed 0.
        content.invoke(p1 as Composer, 0)
        return Unit
    }
}

/** Restart block of SettingsCard. */
class CardRestarter(
    private val onDismiss: Action, private val confirm: ComposableLambda, private val modifier: ComposeModifier?, private val dismiss: ComposableLambda?,
    private val title: BiCallback<*, *>?, private val text: ComposableLambda?, private val shape: Any?, private val containerColor: Long,
    private val iconColor: Long, private val titleColor: Long, private val textColor: Long, private val options: DialogProps?,
    private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only the first changed word gets bit 0. changed1 goes through updateChangedFlags
        // unmodified, and defaults is passed as it was stored.
        SettingsCard(onDismiss, confirm, modifier, dismiss, title, text, shape, containerColor, iconColor, titleColor, textColor, options,
            p1 as ComposeContext, Bits.updateChangedFlags(changed or 1), Bits.updateChangedFlags(changed1), defaults)
        return Unit
    }
}

/** Restart block of SettingsGroup. */
class GroupCardRestarter(
    private val onDismiss: Action, private val options: DialogProps?, private val content: ComposableLambda, private val changed: Int,
    private val defaults: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // As with CardRestarter, bit 0 is added to changed and defaults is passed through as
        // stored.
        SettingsGroup(onDismiss, options, content, p1 as ComposeContext, Bits.updateChangedFlags(changed or 1), defaults)
        return Unit
    }
}

// ---- small helpers ----------------------------------------------------------------------------

/** The enums whose label and icon tables ComposeUtils.kt keeps by ordinal. */
typealias ScheduleMode = Enum<*>
typealias ActionType = Enum<*>
typealias MainTab = Enum<*>

/** A two-argument composable (composer, changed) wrapped as a composable lambda's block (kind 1). */
class WrappedContent(private val content: BiCallback<*, *>, kind: Byte) : Function2<Any?, Any?, Any?> {
    // The cast lets the stored callback be called with the composer and changed exactly as this
    // lambda receives them.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (content as BiCallback<Any?, Any?>).invoke(p1, p2)
    }
}

/**
 * unspecified packs two 32-bit halves, each holding the float NaN pattern 0x7fc00000. Comparing
 * the Long with == works, while either half unpacked as a float never equals itself.
 */
object PackedOffsets {
    /** Offset.Unspecified: both halves NaN. */
    const val unspecified: Long = 0x7fc000007fc00000L
}

object Requirements {
    /**
     * The Nothing return type lets callers use fail in expression position, as in value ?:
     * Requirements.fail("missing").
     */
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** Layout callbacks, one class with a kind per callback (kind 3: a spaced group's alignment at the start; see AlignmentCallback). */
typealias LayoutLambdas = AlignmentCallback

/** mutableVectorOf over a given backing array (the vector starts empty). */
fun ObjectVector(content: Array<NodeLink?>): ObjectVector {
    // The given array becomes the vector's own storage, so writes through the vector and through
    // the array are visible in both.
    val vector = ObjectVector()
    @Suppress("UNCHECKED_CAST")
    vector.content = content as Array<Any?>
    return vector
}

/** A layout node's own semantics (its collapsed configuration; null when it has none). */
fun LayoutTreeNode.collapsedSemantics(): SemanticsConfig? = semanticsConfig()

/** A semantics node: the modifier node carrying semantics, whether merging is on, its layout node and configuration. */
class SemanticsNodeInfo(
    @JvmField val node: Any?, @JvmField val mergingEnabled: Boolean, @JvmField val layoutNode: LayoutTreeNode,
    @JvmField val config: SemanticsConfig,
)

/** A flow's collector. */
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>

/** A collector that has failed: every emit rethrows its failure (kotlinx's ThrowingCollector). */
class ThrowingSink(@JvmField val error: Throwable) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // emit never returns normally; every call, including the first, rethrows the same
        // Throwable instance.
        throw error
    }
}

/** A byte buffer read from its reader index (Netty's ByteBuf). */
typealias BinaryBuffer = io.netty.buffer.ByteBuf

/** A channel read to its end. */
typealias ChannelSource = kotlinx.coroutines.channels.ReceiveChannel<Any?>
