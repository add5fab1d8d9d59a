package unnamed

import android.content.Context
import kotlin.Unit

// The web browsing screen's rows (RangeUtils.kt's BrowsingSettingsScreen calls them by these names).
//
// The screen makes five row calls and has seven web_browsing settings. The calls carry nothing but
// their order (each takes only the changed flags), so they follow the order of ConfigSource's
// web_browsing getters: allow_backwards_navigation, allow_go_home | allow_other_url_schemes |
// search_provider_url | replace_history_url_on_redirect | allow_refresh, allow_pull_to_refresh.
// The two pairs that ConfigSource ties together (going back and going home; refresh and pull to
// refresh, which isPullToRefreshAllowed reads through allow_refresh) share one call each; the
// first call stands apart, above the screen's divider.

/** A switch row over one ConfigSource boolean, locked when managed configuration supplies the key. */
internal fun switchRow(key: String, title: Int, defaultValue: Boolean, composer: Composer) {
    // Keying the group by the setting key gives each switch row its own group. The composer.end at
    // the bottom closes it.
    composer.startReplaceGroup(key.hashCode())
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
    val remembered = composer.rememberedValue()
    // A settings object already remembered at this slot is reused. Otherwise rememberSettings
    // builds one from the current Context.
    val settings = (if (remembered === ComposerMarkers.EMPTY) ComposeSetup.rememberSettings(context, composer) else remembered) as FetchRepository
    // The default applies only while the key has no stored value. Going home and refresh default
    // to on.
    val checked = settings.readBoolean(key, defaultValue)
    // A locked key is shown but cannot be changed. The switch receives the flag next to the stored
    // value.
    val locked = settings.isLocked(key)
    val update = object : CallbackConsumer {
        override fun invoke(p0: Any?): Any? {
            // p0 is the switch's new value. It is written under the same key that was just read,
            // so the next composition shows it.
            settings.write(key, p0)
            return Unit
        }
    }
    Helpers.switchSetting(stringResource(title, composer), null, checked, key, locked, update, null, null, composer, 3072, 192)
    composer.end(false)
}

/** Going back and going home. */
fun LayoutSupport.browsingSetting(changed: Int, composer: Composer) {
    ListFactory.AllowBackwardsNavigationSetting(changed, composer)
    switchRow("web_browsing.allow_go_home", R.string.restriction_web_browsing_allow_go_home, true, composer)
}

object WebSettingEntry {
    fun webSettingContent(changed: Int, composer: Composer) = ListFactory.AllowOtherUrlSchemesSetting(changed, composer)
}

object WebOptionEntry {
    fun webOptionContent(changed: Int, composer: Composer) = ReplaceHistoryUrlSetting(changed, composer)
}

/** Refresh and pull to refresh. */
object WebToggleEntry {
    fun webToggleContent(changed: Int, composer: Composer) {
        switchRow("web_browsing.allow_refresh", R.string.restriction_web_browsing_allow_refresh, true, composer)
        // Pull to refresh defaults to off, unlike the other switches here.
        switchRow("web_browsing.allow_pull_to_refresh", R.string.restriction_web_browsing_allow_pull_to_refresh, false, composer)
    }
}

// ---- the context menu's items (RangeUtils.kt's createFilterList) --------------------------------

/** A context menu item (kind of key action); KeyActions.ROOT is the separator between groups. */
class KeyAction(@JvmField val key: Any?, @JvmField val label: String?, @JvmField val onClick: Action?)

object KeyActions {
    /**
     * A key action with no key, label or click handler. It only marks the boundary between item
     * groups.
     */
    @JvmField val ROOT = KeyAction(null, null, null)
}

/** The menu's items, separators collapsed (TextContextMenuData). */
class FilterList(@JvmField val components: List<*>)

/** A node that adds context menu items and filters them (ContextMenuDataNode's part). */
interface KeyActionSource {
    fun buildItems(builder: FilterHolder)

    fun registerFilters(addFilter: CallbackConsumer)
}

/** The traversal key of the nodes that add context menu items. */
object TraversalKeys {
    /**
     * The key is the interface's Class object. traverse compares it by identity, so only this
     * exact object selects item nodes.
     */
    @JvmField val FILTER: Any = KeyActionSource::class.java
}

/**
 * Visits the nodes that hold key from ref's node up: the stand-in tree links a NodeRef to its one
 * attached text node, which is visited when it adds items.
 */
object NodeTraversal {
    /**
     * Only ref's own node is examined. A node that is not a KeyActionSource, or any other key,
     * visits nothing.
     */
    fun traverse(ref: NodeRef, key: Any, visitor: FilterRegistrar) {
        val node: Any? = ref.node
        if (node is KeyActionSource && key === TraversalKeys.FILTER) {
            visitor.invoke(node)
        }
    }
}

/** The bound reference FilterHolder::addFilter (kind 5). */
class MethodReference(
    arity: Int, private val receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte,
) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        (receiver as FilterHolder).addFilter(p0 as CallbackConsumer)
        return Unit
    }
}

/**
 * A node's visit: the builder form (holder, kind 5) has the node add its items; the visitor form
 * (registrar, addFilter) runs the builder and then lets the node register its filters.
 */
class FilterRegistrar private constructor(
    private val holder: FilterHolder?, private val registrar: FilterRegistrar?, private val addFilter: CallbackConsumer?,
) : CallbackConsumer {
    constructor(holder: FilterHolder, kind: Byte) : this(holder, null, null)

    constructor(registrar: FilterRegistrar, addFilter: CallbackConsumer) : this(null, registrar, addFilter)

    override fun invoke(p0: Any?): Any? {
        val node = p0 as KeyActionSource
        if (holder != null) {
            node.buildItems(holder)
        } else {
            // The inner visit runs first, so the node adds its items before it registers its
            // filters. The constructor used guarantees that registrar and addFilter are non-null.
            registrar!!.invoke(node)
            node.registerFilters(addFilter!!)
        }
        return Unit
    }
}

/** The kept items while the list is built (a MutableVector with its cached list view). */
class KeyActionVector : MutableNodeVector(arrayOfNulls(16)) {
    /**
     * Stays null until a list view of the vector is cached.
     */
    @JvmField var view: List<Any?>? = null
}

/** The read-only list view of a vector (kind 0). */
class ArrayView(private val vector: MutableNodeVector, kind: Byte) : AbstractList<Any?>() {
    /**
     * The size is read from the vector on every call, so the view follows later additions without
     * being rebuilt.
     */
    override val size: Int get() = vector.size

    override fun get(index: Int): Any? {
        // The check uses the vector's size, not the length of its backing array, which starts at
        // 16. With two items, get(5) throws "Index 5, size 2" and never returns a spare null slot.
        if (index < 0 || index >= vector.size) {
            throw IndexOutOfBoundsException("Index $index, size ${vector.size}")
        }
        return vector.content[index]
    }
}

// ---- the overview screen's rows ("settings/more-actions", RangeUtils.kt's OverviewSettingsScreen) ----
//
// Seven row calls that carry nothing but their order: export, import, then the five system
// settings screens that ActionRunner kinds 10-14 open (nothing else runs those kinds), in kind
// order: Android settings, home app, default apps, Wi-Fi, data usage.

private val overviewTitles = intArrayOf(R.string.android_settings, R.string.home_app_settings, R.string.default_apps,
    R.string.wifi_settings, R.string.data_usage)

/** Row index (2-6): a button that runs ActionRunner kind 8 + index. */
fun overviewRow(index: Int, composer: Composer) {
    // The group keys run from -1530160904 (index 2) to -1530160900 (index 6). They stay clear of
    // the export row's -1530160906 and the import row's -1530160896.
    composer.startReplaceGroup(-1530160906 + index)
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
    // The index picks both the title and the action. Index 2 shows android_settings and runs kind
    // 10; index 6 shows data_usage and runs kind 14.
    SettingRows.textButton(composer, -1530160880 + index, context.getString(overviewTitles[index - 2]),
        SettingRows.action { ActionRunner(context, (8 + index).toByte()).a() })
    composer.end(false)
}

/**
 * This is the first row call on the overview screen.
 */
fun ComponentSizes.overviewEntry(changed: Int, composer: Composer) = exportRow(composer)

/**
 * The export row: a create-document launcher whose document (suggested name "wk_user_settings",
 * ScopeActionLambda 2) gets the stored settings (LambdaContinuation 14, FilterListWorker 6).
 */
fun exportRow(composer: Composer) {
    composer.startReplaceGroup(-1530160906)
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
    // The scope is remembered with the composition, so the export work it launches is tied to this
    // row's lifetime.
    val scope = ResultCache.rememberCoroutineScope(composer)
    // When a document comes back, its uri is handed to a LambdaContinuation that receives the
    // scope and ConfigSource's export data.
    val launcher = CoroutineIntrinsics.rememberLauncher(ActivityLauncherCompat(2),
        { uri: Any? -> LambdaContinuation(scope, ConfigSource(context).exportFetch(), context).invoke(uri) }, composer, 0)
    SettingRows.textButton(composer, -1530160905, context.getString(R.string.export_settings), SettingRows.action {
        // The click only starts a coroutine in the remembered scope. The launcher is then driven
        // from that coroutine.
        CommonUtils.launch(scope, null, ScopeActionLambda(launcher, context, null, 2.toByte()), 3)
    })
    composer.end(false)
}

/**
 * The import row: its dialog holds the settings text, typed or read from a picked document
 * (WebViewKioskCoroutine 6), and its format (SettingsContentLambda 5 shows it; a click switches
 * it); OK imports (SaveAction 0).
 */
fun importRow(composer: Composer) {
    composer.startReplaceGroup(-1530160896)
    val context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext) as Context
    val scope = ResultCache.rememberCoroutineScope(composer)
    // The dialog's visibility, the settings text, the format and the error flag are all remembered
    // here. Each one survives recomposition until the row leaves the composition.
    val visible = SettingRows.rememberFlag(composer)
    val input = SettingRows.rememberValue(composer, "")
    // The format starts as Plain. Each click on the format container flips it between Plain and
    // Base64.
    val format = SettingRows.rememberValue(composer, EncodingType.Plain)
    val error = SettingRows.rememberFlag(composer)
    val picker = CoroutineIntrinsics.rememberLauncher(ActivityLauncherCompat(0), { uri: Any? ->
        if (uri != null) {
            CommonUtils.launch(scope, null, WebViewKioskCoroutine(context, uri, input, error, null, 6.toByte()), 3)
        }
    }, composer, 0)
    val title = context.getString(R.string.import_settings)
    SettingRows.textButton(composer, -1530160895, title, SettingRows.action { visible.setValue(true) })
    if (SettingRows.isOpen(visible)) {
        // Handed to SaveAction, which can clear the text field through it.
        val imported = SettingRows.action { input.setValue("") }
        SettingRows.dialog(composer, title, SettingRows.action { visible.setValue(false) }, Runnable {
            SettingRows.textButton(composer, -1530160894, context.getString(R.string.type_file),
                SettingRows.action { picker.launch(arrayOf("application/json", "text/plain")) })
            val switchFormat = SettingRows.action {
                format.setValue(if (format.getValue() == EncodingType.Base64) EncodingType.Plain else EncodingType.Base64)
            }
            SettingRowLayout.container(composer, -1530160893,
                androidx.compose.foundation.a.e(ModifierRoot.INSTANCE, true, ModifierLocal.BUTTON, switchFormat, 0),
                Runnable { SettingsContentLambda(format, 5.toByte()).invoke(composer, 0) })
            // The field edits the remembered input directly, so typed text and text read from a
            // picked file share one state.
            TextFieldUi.TextField(input.getValue() as String, SettingRows.consumer { input.setValue(it) }, null, true, false,
                title, false, composer)
        }, SaveAction(context, imported, format, input, error, visible, 0.toByte()))
    }
    composer.end(false)
}

object OverviewEntry {
    /**
     * This is the second row call on the overview screen, and it shows the import row.
     */
    fun overviewEntryContent(changed: Int, composer: Composer) = importRow(composer)
}

object OverviewOption {
    /**
     * This is the third row call: index 2 shows the Android settings button, which runs kind 10.
     */
    fun overviewOptionContent(changed: Int, composer: Composer) = overviewRow(2, composer)
}

object OverviewToggle {
    /**
     * This is the fourth row call: index 3 shows the home app button, which runs kind 11.
     */
    fun overviewToggleContent(changed: Int, composer: Composer) = overviewRow(3, composer)
}

/**
 * This is the sixth row call: index 5 shows the Wi-Fi button, which runs kind 13.
 */
fun CommonCalls.overviewSection(changed: Int, composer: Composer) = overviewRow(5, composer)

/**
 * This is the seventh and last row call: index 6 shows the data usage button, which runs kind 14.
 */
fun ChoicePreferences.overviewChoice(changed: Int, composer: Composer) = overviewRow(6, composer)

// ---- screen pieces under the name RangeUtils.kt gives them --------------------------------------

/** The Java ScreenParts's pieces plus the rows and field state only RangeUtils.kt asks of it. */
object RangeScreenParts {
    fun spacer(composer: Composer, modifier: Any?) = ScreenParts.spacer(composer, modifier)

    /** The web browsing screen's search provider row (see the rows' order above). */
    fun webSetting(changed: Int, composer: Composer) = SearchProviderSetting(changed, composer)

    // This is the fifth row call: index 4 shows the default apps button, which runs kind 12.
    fun overviewSetting(changed: Int, composer: Composer) = overviewRow(4, composer)

    /**
     * interactionSource.collectIsFocusedAsState(): whether the field has focus, as state. A source
     * the field remembered itself keeps its focus state; any other reads as not focused.
     */
    fun collectIsFocused(source: Any?, composer: Composer, changed: Int): MutableStateRef {
        if (source is FocusInteractions) {
            // A source that tracks its own interactions returns its live focus state, so the
            // result changes as the field gains or loses focus.
            return source.focused
        }
        var remembered = composer.rememberedValue()
        // Any other source gets one false state, created on the first composition at this call
        // site. Nothing here ever sets it to true.
        if (remembered === ComposerMarkers.EMPTY) {
            remembered = Bits.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        return remembered as MutableStateRef
    }
}
