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

val ComposeContext.compoundKeyHash: Int get() = (this as Composer).compositeKeyHash

object ResourceStrings {
    fun string(id: Int, composer: ComposeContext): String = ResourceUtils.stringResource(id, composer)

    fun formatted(id: Int, args: Array<out Any?>, composer: ComposeContext): String =
        ResourceUtils.formattedStringResource(id, arrayOf(*args), composer)
}

object ComposeCommon {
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
    fun spacer(composer: ComposeContext, modifier: Any?) = NotificationUtils.spacer(composer as UiComposer, modifier)
}

object AppTheme {
    /** MaterialTheme.colorScheme. */
    fun colors(composer: ComposeContext): ColorScheme = (composer as Composer).consume(ThemeKeys.LOCAL) as ColorScheme
}

object StringHelpers {
    fun indexOfAny(text: String, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    fun trimTrailing(text: String, c: Char): String = text.trimEnd(c)
}

object TextJoin {
    fun concat(first: String, second: String): String = first + second
}

/** An integer rectangle (IntRect). */
class PixelRect(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    override fun equals(other: Any?): Boolean =
        other is PixelRect && other.left == left && other.top == top && other.right == right && other.bottom == bottom

    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String = "PixelRect.fromLTRB($left, $top, $right, $bottom)"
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
    val key = keys[kind.toInt()] ?: throw IllegalArgumentException("No setting for kind $kind")
    store.write(key, value)
    return Unit
}

/** Saves a row's value (kinds 1: lock-task home, 16: MQTT keep-alive, 28: maximum packet size). */
class SettingsToggleLambdas(private val store: ConfigSource, private val kind: Byte) : ValueCallback {
    override fun invoke(p0: Any?): Any? = writeSetting(store, kind, KEYS, p0)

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
    override fun invoke(p0: Any?): Any? = writeSetting(store, kind, mapOf(4 to "web_lifecycle.refresh_on_screen_wake"), p0)
}

/** A topic field's input filter (kind 25: drops whitespace) and validator (kind 26: empty or a valid topic filter). */
class InputLambdas(private val kind: Byte) : ValueCallback {
    override fun invoke(p0: Any?): Any? {
        val text = p0 as String
        return when (kind.toInt()) {
            25 -> text.filterNot { it.isWhitespace() }
            26 -> text.isEmpty() || TopicUtils.isValidTopicFilter(text)
            else -> throw IllegalArgumentException("No input callback for kind $kind")
        }
    }
}

/** Clears a state (kind 18: the dismissed item). */
class StateLambdas(private val state: MutableValue, kind: Byte) : Action {
    override fun invoke(): Any? {
        state.setValue(null)
        return Unit
    }
}

// ---- restart blocks ---------------------------------------------------------------------------

/** Restart block of the lock-task home row (kind 22). */
class GroupRestarter(private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        LockTaskHomeSetting(Bits.updateChangedFlags(changed or 1), p1 as ComposeContext)
        return Unit
    }
}

/** Restart blocks of the MQTT number rows (kinds 10: keep-alive, 24: packet size). */
class MqttRowRestarter(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flags = Bits.updateChangedFlags(changed or 1)
        if (kind.toInt() == 10) MqttKeepAliveSetting(flags, p1 as ComposeContext) else MqttPacketSizeSetting(flags, p1 as ComposeContext)
        return Unit
    }
}

/** Restart blocks of the MQTT topic rows (kinds 9: request topic, 23: will retain). */
class MqttTopicRestarter(private val changed: Int, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val flags = Bits.updateChangedFlags(changed or 1)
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
class BidiRun(@JvmField val start: Int, @JvmField val end: Int, @JvmField val isRtl: Boolean)

/** A provided composition local value (ProvidedValue). */
typealias LocalBinding = ProvidedEntry

object ComposeLambdaSupport {
    /** rememberComposableLambda (see ComposableLambdas.rememberLambda). */
    fun rememberComposable(key: Int, block: Any?, composer: ComposeContext): ComposableLambda =
        ComposableLambdas.rememberLambda(key, block, composer)
}

object CoreComposables {
    /** CompositionLocalProvider(values, content) (see LocalProviders.provide). */
    fun provideLocals(values: Array<LocalBinding>, content: Any?, composer: ComposeContext, changed: Int) =
        LocalProviders.provide(values, content, composer, changed)
}

/** The interaction token an indication is remembered for. */
object InteractionTokens {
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
