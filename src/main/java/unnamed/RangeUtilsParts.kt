/*
 * Small helpers that RangeUtils.kt calls by fixed names: message builders and throwers for index
 * failures, window-insets and alignment accessors, and settings-screen pieces. The restart blocks
 * re-enter their composable with updated changed flags when Compose asks a scope to recompose. The
 * web browsing callbacks write a typed value straight to a ConfigSource key chosen by kind.
 * SearchProviderPicker lists SearchProvider entries and pushes the chosen URL into the row's field
 * through the onValueChange it is handed.
 */
package unnamed

import kotlin.Unit

// More names only RangeUtils.kt uses (see RangeUtilsSupport.kt): index messages, the settings
// screens' scaffold and restart blocks.

/** Index failure messages ("index: 3, size: 2"). */
object IndexMessages {
    /**
     * Each label carries its own separators. pair(3, 2, "index: ", ", size: ") gives "index: 3,
     * size: 2".
     */
    fun pair(first: Int, second: Int, firstLabel: String, secondLabel: String): String =
        firstLabel + first + secondLabel + second
}

/** A range failure message up to its last value ("fromIndex: 1, toIndex: 4, size: "). */
object RangeMessages {
    /**
     * The size value is left for the caller to append, the way CommonCalls.indexOutOfBounds
     * appends its size to a message.
     */
    fun compose(fromLabel: String, from: Int, toLabel: String, to: Int, sizeLabel: String): String =
        fromLabel + from + toLabel + to + sizeLabel
}

/**
 * Returning Nothing lets callers use these throwers where an expression is expected, such as the
 * right side of an elvis operator.
 */
fun Throwers.indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)

fun Throwers.illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

/** Throws an IndexOutOfBoundsException whose message ends with the size. */
fun CommonCalls.indexOutOfBounds(size: Int, message: String): Nothing = throw IndexOutOfBoundsException(message + size)

// ---- the settings screens' scaffold ------------------------------------------------------------

/** The views whose window insets are followed (see InsetsHolder.cache). */
object WindowInsetsRegistry {
    // This is the same map instance as InsetsHolder.cache. Being a WeakHashMap, it drops an entry
    // once its key is no longer strongly reachable.
    @JvmField val viewHolders: java.util.WeakHashMap<*, *> = InsetsHolder.cache
}

/** WindowInsetsHolder.current(): the composition view's insets holder. */
object WindowInsetsHolder {
    fun current(composer: Composer): InsetsHolder = InsetsHolder.current(composer)
}

/** WindowInsets.safeDrawing: system bars, display cutout and keyboard. */
val InsetsHolder.safeDrawing: Any get() = insets

/** Alignment.Start of a column. */
val CoreConstants.START: HorizontalAlign get() = Alignments.columnStart

/** The divider under a settings screen's title bar. */
fun LayoutSupport.sectionSpacer(modifier: Any?, composer: Composer, changed: Int) =
    Dividers.horizontalDivider(modifier, composer, changed)

/** Restart blocks of the web browsing settings screen (kind 13) and the overview screen (kind 28). */
class SettingsScreenRestart(private val navigator: Navigator, private val changed: Int, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Bit 0 is set before updateChangedFlags, as a restart block does when it re-runs its
        // composable from the outside.
        val flags = Bits.updateChangedFlags(changed or 1)
        // Kind 13 re-runs the browsing screen; every other kind re-runs the overview screen.
        if (kind.toInt() == 13) BrowsingSettingsScreen(navigator, p1 as Composer, flags) else OverviewSettingsScreen(navigator, p1 as Composer, flags)
        return Unit
    }
}

/** A search engine choice: its name and the URL the query is appended to. */
data class SearchProvider(@JvmField val name: String, @JvmField val url: String)

/** Alignment of the overview's action cards (kind 3: the start, see AlignmentCallback). */
typealias AlignmentLambda = AlignmentCallback

object CompositionSupport {
    /** listOf(...). */
    fun listOfItems(items: Array<out Any?>): List<Any?> = items.toList()
}

// ---- the web browsing rows ---------------------------------------------------------------------

/** Saves a web browsing row's value (kinds 5: replace history URL on redirect, 10: search provider URL). */
class BrowsingSettingUpdater(private val settings: ConfigSource, private val kind: Byte) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        // Only kinds 5 and 10 map to a key. Any other kind throws on the first save, not when the
        // updater is built.
        val key = when (kind.toInt()) {
            5 -> "web_browsing.replace_history_url_on_redirect"
            10 -> "web_browsing.search_provider_url"
            else -> throw IllegalArgumentException("No web browsing setting for kind $kind")
        }
        // The value is written exactly as received: a Boolean for kind 5 and a String for kind 10.
        settings.write(key, p0)
        return Unit
    }
}

/** Restart block of the replace-history-URL row (kind 6). */
class BrowsingSettingRestart(private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        ReplaceHistoryUrlSetting(Bits.updateChangedFlags(changed or 1), p1 as Composer)
        return Unit
    }
}

/** Restart block of the search provider row (kind 9). */
class SearchProviderRestart(private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        SearchProviderSetting(Bits.updateChangedFlags(changed or 1), p1 as Composer)
        return Unit
    }
}

/** Whether a typed search provider URL is a valid http(s) URL (kind 27). */
class UrlValidator(kind: Byte) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        val text = p0 as String
        return android.webkit.URLUtil.isHttpUrl(text) || android.webkit.URLUtil.isHttpsUrl(text)
    }
}

/**
 * Under the search provider row's field (its supporting content: value, onValueChange, composer,
 * changed): one row per provider (kind 0); picking one puts its URL into the field, which OK saves,
 * unless the setting is locked. The last entry is the custom choice: the URL is typed in the field.
 */
class SearchProviderPicker(
    private val locked: Boolean, private val settings: ConfigSource, private val providers: List<*>, kind: Byte,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p1, the field's current value, is not read. The rows depend only on the provider list and on
     * the onValueChange in p2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val onValueChange = p2 as CallbackConsumer
        val composer = p3 as Composer
        for ((index, item) in providers.withIndex()) {
            val provider = item as SearchProvider
            // The last provider is the custom choice. With four providers, index 3 is custom.
            val custom = index == providers.size - 1
            val pick = SettingRows.action {
                // Picking the custom row leaves the field as it is, so the user types the URL
                // there.
                if (!custom) onValueChange.invoke(provider.url)
            }
            // Row keys step by two from 1520080: index 0 gets 1520080 and index 1 gets 1520082.
            // The custom row shows no URL under its name.
            SettingRows.row(composer, 1520080 + 2 * index, provider.name, if (custom) null else provider.url, locked, pick, null)
        }
        return Unit
    }
}

/** A card with a title and a summary that runs onClick when clicked. */
fun ComposeUtil.actionCard(title: String, summary: String, onClick: Action, composer: Composer, changed: Int) =
    SettingRows.row(composer, 1520200, title, summary, false, onClick, null)
