/*
 * Loads installed apps into shared list state and shows them in one searchable dialog used by both
 * the apps screen and the app selection dialog. LoadAppsEffect fills the caller's `apps` and
 * `progress` states from AppRepository's batches. appListDialog reads those states, keeps its own
 * query, and asks a filter (SelectedAppCheck or AppRowContent) whether each app is shown. A
 * clicked app goes to a CallbackConsumer: AppSelectionToggle for the selection dialog, and
 * AppListUpdater then adds it to the apps screen's list. AppDialogHeader and SelectionButton fill
 * the dialog's header and footer slots, and they change the filter, menu and visibility states
 * that their callers own.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.platform.LocalContext
import java.util.Locale
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The apps screen and the app selection dialog of RangeUtils.kt: their loaders, callbacks, header
// and the shared list dialog. The list's items are AppInfo (AppEntry from the loaders).

/** The selection dialog's loader (kind 7 of WebViewKioskCoroutine: installed apps by AppFilter). */
typealias LoadAppsTask = WebViewKioskCoroutine

/** An app shows in a list when its label or package name contains the query, ignoring case. */
private fun matchesQuery(app: AppInfo, query: String): Boolean =
    app.label.contains(query, true) || app.packageName.contains(query, true)

/**
 * The apps screen's loader (a LaunchedEffect block): clears the list, then collects
 * AppRepository's batches into it and publishes the loaded fraction.
 */
class LoadAppsEffect(
    private val context: Context, private val apps: MutableStateRef, private val progress: FloatState, completion: Any?, kind: Byte,
) : Function2<Any?, Any?, Any?> {
    // p2 is the continuation that the effect runner passes in. startCoroutineUninterceptedOrReturn
    // runs body on the caller's thread until its first suspension. It then returns either the
    // suspended marker or the finished result.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = {
            val loaded = ArrayList<AppInfo>()
            apps.setValue(ArrayList(loaded))
            progress.setFloatValue(0.0f)
            AppRepository(context, false).flow.collect { batch ->
                loaded.addAll(batch.apps)
                // Each batch publishes a fresh copy, so a list already handed to the state is
                // never mutated by a later addAll.
                apps.setValue(ArrayList(loaded))
                // Once a batch reports 1.0, appListDialog stops drawing the progress bar.
                progress.setFloatValue(batch.progress)
            }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
    }
}

/**
 * The selection dialog's list filter (app, query): apps whose package is already selected are left
 * out, the rest show when they match the query.
 */
class SelectedAppCheck(private val selected: Set<*>, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val app = p1 as AppInfo
        // The selection check runs first, so an app that is already chosen stays hidden even when
        // it matches. An empty query matches everything, because every string contains "".
        return !selected.contains(app.packageName) && matchesQuery(app, p2 as String)
    }
}

/** The apps screen's list filter (app, query): the apps that match the query. */
class AppRowContent(kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The search is case-insensitive, so the query "CLO" keeps an app labelled "Clock". An empty
     * query keeps every app.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = matchesQuery(p1 as AppInfo, p2 as String)
}

/**
 * Clicking an app in the selection dialog: an app that is not selected yet and is still installed
 * is handed to onSelectionChange; the dialog closes in every case.
 */
class AppSelectionToggle(
    private val context: Context, private val selected: Set<*>, private val onSelectionChange: CallbackConsumer, private val onDismiss: Action,
) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        val app = p0 as AppInfo
        // Both conditions must hold: a package that is already chosen is never handed on twice. An
        // app removed after the list loaded is dropped quietly.
        if (!selected.contains(app.packageName) && isInstalled(app.packageName)) {
            onSelectionChange.invoke(app)
        }
        // The dismiss runs after any selection change, so the dialog closes whether or not an app
        // was added.
        onDismiss.invoke()
        return Unit
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed (or not
     * visible to this app). The try turns that exception into false, and flags 0 asks for no extra
     * data.
     */
    private fun isInstalled(packageName: String): Boolean = try {
        context.packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * The apps screen's list updates: kind 15 (the details dialog) replaces the list with the one it
 * is handed; kind 16 (the selection dialog) adds the chosen app unless it is listed already.
 */
class AppListUpdater(private val apps: MutableStateRef, private val kind: Byte) : CallbackConsumer {
    override fun invoke(p0: Any?): Any? {
        // Any kind other than 15 takes the single-app path, so p0 must then be an AppInfo.
        if (kind.toInt() == 15) {
            // The list it is handed is copied, so later changes the caller makes to that list do
            // not reach the state.
            apps.setValue(ArrayList(p0 as List<*>))
        } else {
            val app = p0 as AppInfo
            val current = apps.getValue() as List<*>
            // Duplicates are judged by package name only. If the list already holds "a.b" and the
            // chosen app is "a.b", the state is left untouched.
            if (current.none { (it as AppInfo).packageName == app.packageName }) {
                // `current + app` builds a new list, which gives the state a new object instead of
                // mutating the old one.
                apps.setValue(current + app)
            }
        }
        return Unit
    }
}

private fun appText(text: String, composer: Composer) {
    // The style is the default one (LocalTextStyle): bit 0x20000 of the defaults.
    TextUi.text(text, ModifierRoot.INSTANCE, ColorUtils.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 1, true, Int.MAX_VALUE, 0, null,
        composer, 0, 0, 0x20000)
}

/**
 * Every app button is a text button whose content block, keyed by `key`, draws `label` with
 * appText. A caller can therefore tell its buttons apart by key.
 */
private fun appButton(key: Int, label: String, onClick: Action, composer: Composer) {
    TextButtons.textButton(onClick, null, true, null, null, ComposableBlock(key, object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            appText(label, p1 as Composer)
            return Unit
        }
    }, false), composer, 0, 0)
}

/** A filter choice's label: its constant name in words ("USER_APPS" reads "User apps"). */
private fun filterLabel(filter: AppFilter): String {
    val words = filter.name.replace('_', ' ').lowercase(Locale.ROOT)
    // The whole name is lower-cased before this line, so only the first character ends up upper
    // case. Enum constant names are never empty, so substring(0, 1) is always in range.
    return words.substring(0, 1).uppercase(Locale.ROOT) + words.substring(1)
}

/**
 * The selection dialog's header (kind 10): a button with the current filter that opens its menu;
 * choosing an entry sets the filter (and its index) and closes the menu.
 */
class AppDialogHeader(private val index: IntState, private val menuOpen: MutableStateRef, private val filter: StateRef, kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val current = filter.getValue() as AppFilter
        // The toggle button gets the base key. Each menu entry uses the base key plus one plus its
        // ordinal (ordinal 0 gives -1308946963, ordinal 1 gives -1308946962), so no two buttons
        // share a key.
        appButton(-1308946964, filterLabel(current), object : Action {
            override fun invoke(): Any? {
                menuOpen.setValue(!(menuOpen.getValue() as Boolean))
                return Unit
            }
        }, composer)
        val open = menuOpen.getValue() as Boolean
        // The group key changes with `open`, so the open and closed menus are kept as separate
        // groups. The endGroup below must always pair with this call.
        composer.startReplaceGroup(if (open) 1 else 0)
        if (open) {
            for (choice in AppFilter.values()) {
                appButton(-1308946963 + choice.ordinal, filterLabel(choice), object : Action {
                    override fun invoke(): Any? {
                        (filter as MutableStateRef).setValue(choice)
                        // The index is written together with the filter, which keeps the stored
                        // ordinal in step with the chosen AppFilter.
                        index.set(choice.ordinal)
                        // Choosing an entry closes the menu. The next composition then takes the
                        // closed branch of the replace group.
                        menuOpen.setValue(false)
                        return Unit
                    }
                }, composer)
            }
        }
        composer.endGroup(false)
        return Unit
    }
}

/** The apps screen's "Select apps" button (kind 10): opens the selection dialog. */
class SelectionButton(private val selectionVisible: MutableStateRef, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        appButton(-807968193, stringResource(2131624602, composer), object : Action {
            override fun invoke(): Any? {
                // This only raises the flag. The dialog itself appears wherever the caller reads
                // selectionVisible.
                selectionVisible.setValue(true)
                return Unit
            }
        }, composer)
        return Unit
    }
}

/**
 * The app list dialog both app screens show: the title, the header slot (a filter menu), a search
 * field, the loading progress while below 1, the apps the filter (app, query) keeps as buttons that
 * hand the app to onClick, a Close button and the footer slot. extra5, extra6 and extra10 are
 * parameters the callers always leave at their defaults.
 */
fun SharedUi.appListDialog(
    onDismiss: Action, title: String, apps: List<*>, progress: Float, filter: SuspendFunction2<Any?, Any?, Any?>?, extra5: Any?,
    extra6: Any?, onClick: CallbackConsumer?, header: Any?, footer: Any?, extra10: Any?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) {
    // This group is closed by the endGroup at the end of the function, after the dialog has been
    // emitted.
    composer.startReplaceGroup(-1473021011)
    var queryState = composer.rememberedValue()
    // The query is created only on the first composition and reused afterwards. Because it starts
    // as "", both filters show every app they allow until the user types.
    if (queryState === ComposerMarkers.EMPTY) {
        queryState = StateFactory.mutableStateOf("")
        composer.updateRememberedValue(queryState)
    }
    val query = queryState as SnapshotState
    val content = object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val c = p1 as Composer
            emitColumn(c) {
                callSlot(header, c)
                TextFieldUi.TextField(query.getValue() as String, object : CallbackConsumer {
                    override fun invoke(p0: Any?): Any? {
                        // Writing the typed text into the state makes the content recompose with
                        // the new query, which re-runs the filter.
                        query.setValue(p0)
                        return Unit
                    }
                }, null, true, false, stringResource(2131624811, c), false, c)
                // The group key flips between 1 and 0 as loading passes 1.0. At 0.4 the bar shows
                // 40 %, and at 1.0 it disappears.
                c.startReplaceGroup(if (progress < 1.0f) 1 else 0)
                if (progress < 1.0f) {
                    // The indicator reads its fraction through a lambda that captures this
                    // composition's `progress` value.
                    val fraction: () -> Any? = { progress }
                    ProgressIndicators.linear(fraction, null, ColorUtils.UNSPECIFIED, ColorUtils.UNSPECIFIED, 0, 0.0f, null, c, 0, 0)
                }
                c.endGroup(false)
                val text = query.getValue() as String
                for (item in apps) {
                    val app = item as AppInfo
                    // A null filter shows every app. Otherwise an app is hidden unless the filter
                    // returns exactly true, so a null or non-Boolean result also hides it.
                    if (filter != null && filter.invoke(app, text) != true) {
                        continue
                    }
                    // A movable group keyed by the package name lets an app's button keep its slot
                    // when filtering moves it up or down the list.
                    c.startMovableGroup(app.packageName.hashCode(), app.packageName)
                    appButton(-1473021010, app.label, object : Action {
                        override fun invoke(): Any? {
                            // With a null onClick the buttons still show, but clicking them does
                            // nothing.
                            onClick?.invoke(app)
                            return Unit
                        }
                    }, c)
                    c.endMovableGroup()
                }
                callSlot(footer, c)
            }
            return Unit
        }
    }
    val close = object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val c = p1 as Composer
            // The Close button's label is the platform's cancel string, read from the current
            // composition's Context.
            appButton(-1473021009, (c.consume(LocalContext) as Context).getString(android.R.string.cancel), onDismiss, c)
            return Unit
        }
    }
    val titleSlot = object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            appText(title, p1 as Composer)
            return Unit
        }
    }
    // onDismiss goes to the dialog as well as to the Close button. Closing by either route
    // therefore runs the same action.
    Dialogs.alertDialog(onDismiss, null, null, close, null, titleSlot, content, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0)
    composer.endGroup(false)
}
